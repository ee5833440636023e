/*
 * Reacts to a checked-state change on the file mode screen. Types 0 and 1 both switch the image
 * view to the granted icon and remove its click listener, and every other type ticks textFour.
 */
package app.account.handlers;

import android.widget.RadioButton;

import bom.game.tools.R;
import bom.game.tools.activities.normal.SelectFileModelActivity;

import androidx.core.content.ContextCompat;

final public class SelectFileModelCallback  {

    public final int type;
    public final SelectFileModelActivity activity;

    public SelectFileModelCallback(SelectFileModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void onChecked(boolean isChecked) {
        switch (type) {
            case 0 -> {
                // Unchecked events are ignored in every branch, so nothing here switches the icon
                // back.
                if (isChecked) {
                    activity.binding.imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_granted));
                    activity.binding.imageView.setOnClickListener(null);
                }
            }
            case 1 -> {
                if (isChecked) {
                    activity.binding.imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_granted));
                    activity.binding.imageView.setOnClickListener(null);
                }
            }
            default -> {
                if (isChecked) {
                    ((RadioButton) activity.binding.textFour).setChecked(true);
                }
            }
        }
    }
}
