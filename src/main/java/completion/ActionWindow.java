/*
 * Abstract window; each subclass decides how displayWindow shows it.
 */
package completion;

/** The editor's text action window. */
public abstract class ActionWindow {
    public abstract void displayWindow();
}
