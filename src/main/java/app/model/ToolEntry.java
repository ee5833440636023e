package app.model;

public final class ToolEntry {
    public final int    iconRes;
    public final String title, subtitle;
    public final Class  target;

    public ToolEntry(int iconRes, String title, String subtitle, Class target) {
        this.iconRes  = iconRes;
        this.title    = title;
        this.subtitle = subtitle;
        this.target   = target;
    }
}
