package app.ui.binder;

/** Marks a type that holds an activity. */
public interface ActivityBinder {
}
