/*
 * Sets an event's boolean result through result(), which also returns a boolean.
 */
package keyevent;

/** An event whose result can be set. */
public interface ResultEvent {
    boolean result(boolean result);
}
