package app.model;

public final class FlagState {
    public final int     id, index;
    public       boolean enabled;
    public final boolean locked;

    public FlagState(int id, int index, boolean enabled, boolean locked) {
        this.id      = id;
        this.enabled = enabled;
        this.locked  = locked;
        this.index   = index;
    }
}
