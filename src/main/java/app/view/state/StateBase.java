package app.view.state;

/** The treatment of a shape corner. */
public class StateBase {
}
