package app.overlay.value;

import app.view.state.StateBase;

/** A rounded corner. */
public class StateValue extends StateBase {
}
