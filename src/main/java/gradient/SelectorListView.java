/*
 * A base for list views that keeps a cached state object beside the abstract hook run on a state
 * change.
 */
package gradient;

/** A list view that redraws its selector when its state changes. */
public abstract class SelectorListView {
    public Object cachedState;

    public abstract void drawableStateChanged();
}
