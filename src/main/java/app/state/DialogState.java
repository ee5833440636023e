package app.state;

/** The state of a dialog. */
public final class DialogState {
}
