/*
 * Holds an icon resource id, an int code and two flags; only active can change after construction.
 */
package app.model;

public final class FlagState {
    public final int     iconRes, code;
    public       boolean active;
    public final boolean showBadge;

    public FlagState(int iconRes, int code, boolean active, boolean showBadge) {
        this.iconRes   = iconRes;
        this.active    = active;
        this.showBadge = showBadge;
        this.code      = code;
    }
}
