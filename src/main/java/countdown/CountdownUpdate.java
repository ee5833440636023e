package countdown;

import bom.game.tools.activities.normal.LoginActivity;

import com.bumptech.glide.u6e6u6d6u6ec_2;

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
        if (seconds > 0) {
            activity.binding.selectedLabel.setText(seconds + u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        } else {
            activity.binding.selectedLabel.setText(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
