/*
 * Weak keys let a view's entry disappear once nothing else refers to the view.
 */
package views;

import java.util.WeakHashMap;

/** Transition names of views. */
public final class ViewTags {
    public static final WeakHashMap transitionNames = new WeakHashMap();
}
