package app.model;

public final class FlagState {
    public final int     iconRes, code;
    public       boolean active;
    public final boolean showBadge;

    public FlagState(int id, int index, boolean enabled, boolean locked) {
        this.iconRes   = id;
        this.active    = enabled;
        this.showBadge = locked;
        this.code      = index;
    }
}
