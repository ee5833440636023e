/*
 * One instance is posted per second with the seconds left at that moment. It only writes the label
 * and never schedules the next tick, so the caller drives the timing.
 */
package countdown;

import bom.game.tools.activities.normal.LoginActivity;

import com.bumptech.glide.StringDecoder;

/** One second of a countdown (seconds left, kind, screen), run on the main thread. Kind 1: the login code label. */
public final class CountdownUpdate implements Runnable {
    public final int seconds;
    public final int kind;
    public final Object target;

    public CountdownUpdate(int seconds, int kind, Object target) {
        this.seconds = seconds;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        LoginActivity activity = (LoginActivity) target;
        // A positive count shows the number with a suffix, so 5 shows "5" followed by that text.
        // Zero or below replaces it with the final label.
        if (seconds > 0) {
            activity.binding.selectedLabel.setText(seconds + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        } else {
            activity.binding.selectedLabel.setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
