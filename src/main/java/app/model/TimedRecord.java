package app.model;

public final class TimedRecord {
    public final String title, description, key, propertyName;
    public       Object value;
    public final long   length;

    public TimedRecord(String title, String description, String key, String propertyName, long length, Object value) {
        this.title        = title;
        this.description  = description;
        this.key          = key;
        this.propertyName = propertyName;
        this.length       = length;
        this.value        = value;
    }
}
