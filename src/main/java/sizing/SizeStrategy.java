/*
 * Gives a button's width, height, start and end padding, and layout params for one state.
 */
package sizing;

import android.view.ViewGroup;

/** The size and padding a button takes in one of its states. */
public interface SizeStrategy {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
