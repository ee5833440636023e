package app.ui.binding;

/** The parts of a dialog screen. */
public final class DialogBinding {
    public Object model, leftModel, rightModel, centerModel, topBinding, bottomBinding, state;
}
