package app.model;

public final class OptionPair {
    public final boolean selected, hasSubtitle;
    public final String  title, subtitle;

    public OptionPair(String title, String subtitle, boolean selected, boolean hasSubtitle) {
        this.selected    = selected;
        this.title       = title;
        this.subtitle    = subtitle;
        this.hasSubtitle = hasSubtitle;
    }
}
