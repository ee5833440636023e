/*
 * Returning true reports every event as handled, which keeps it from reaching the view's own touch
 * processing.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

/** Takes every touch, so the view only changes through its row. */
public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
