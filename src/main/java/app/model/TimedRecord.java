package app.model;

public final class TimedRecord {
    public final String name, tag, path;
    public       Object data;
    public final long   time;

    public TimedRecord(String name, String path, String tag, long time, Object data) {
        this.name = name;
        this.path = path;
        this.tag  = tag;
        this.data = data;
        this.time = time;
    }
}
