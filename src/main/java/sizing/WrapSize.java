/*
 * Reports the view's measured width, so the view must have been measured first.
 */
package sizing;

import android.view.View;

/** The wrap-content size of a view. */
public class WrapSize {
    public View view;

    public int getWidth() {
        return view.getMeasuredWidth();
    }
}
