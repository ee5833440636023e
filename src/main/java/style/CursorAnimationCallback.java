package style;

/** Marks a cursor animator of the editor. */
public interface CursorAnimationCallback {
}
