/*
 * Sets a drag helper's scroll state, for instance back to idle.
 */
package list;

/** A drag helper that can be set back to idle. */
public interface ListScroller {

    void setScrollState(int state);
}
