/*
 * Abstract magnifier; subclasses redraw it in updateDisplay.
 */
package completion;

/** The editor's magnifier. */
public abstract class MagnifierWindow {
    public abstract void updateDisplay();
}
