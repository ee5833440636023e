package app.model;

public final class SettingsRecord {
    public String title, summary, hint;
    public String key, value;
    public int    version;
}
