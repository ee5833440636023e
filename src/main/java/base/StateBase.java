package base;

/** The common type of ViewStateHolder's state slots. */
public abstract class StateBase {
}
