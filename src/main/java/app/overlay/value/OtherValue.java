package app.overlay.value;

import app.view.state.StateBase;

/** A cut corner. */
public class OtherValue extends StateBase {
}
