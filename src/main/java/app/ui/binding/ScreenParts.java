/*
 * Untyped mutable slots, filled before a ScreenBinding is assembled.
 */
package app.ui.binding;

/** The parts a ScreenBinding is built from. */
public final class ScreenParts {
    public Object model, leftModel, rightModel, centerModel, topBinding, bottomBinding, state;
}
