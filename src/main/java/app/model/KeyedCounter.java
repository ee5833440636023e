package app.model;

public final class KeyedCounter {
    public String key;
    public int    total;
    public String label;
    public int    count;
}
