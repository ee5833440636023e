package app.model;

public final class KeyedCounter {
    public String key;
    public int    original;
    public String label;
    public int    count;
}
