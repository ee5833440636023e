/*
 * Pairs an ElevationValue with a refresh step that subclasses must implement.
 */
package app.overlay.value;

/** A drawable's state holder that redraws when its values change. */
public abstract class ElevationHolder {
    public ElevationValue value;

    public abstract void refresh();
}
