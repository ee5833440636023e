/*
 * Holds a list to sort once, a flag that says whether it has been sorted, and a callback to run
 * afterwards.
 */
package sort;

import java.util.List;

/** Items to sort once, and what runs after they are sorted. */
public final class SortRequest {
    public boolean sorted;
    public List items;
    public Runnable onSorted;
}
