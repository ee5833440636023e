package app.model;

public final class SensitivityValue {
    public String key;
    public int    original;
    public String label;
    public int    count;
}
