package app.overlay.value;

/** A drawable's state holder that redraws when its values change. */
public abstract class ItemSelectListener {
    public ElevationValue value;

    public abstract void refresh();
}
