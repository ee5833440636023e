package app.model;

public final class MethodBinding {
    public final int    iconRes;
    public final String title, subtitle;
    public final Class  target;

    public MethodBinding(int iconRes, String title, String subtitle, Class target) {
        this.iconRes  = iconRes;
        this.title    = title;
        this.subtitle = subtitle;
        this.target   = target;
    }
}
