/*
 * Handles taps on the online customer service screen, with the behaviour fixed by the mode given
 * at construction. Mode 0 closes the activity. Any other mode reads the typed question and shows a
 * toast if it is empty. Otherwise it hides the send button, shows the progress bar and passes the
 * question to an API request whose callback is built with the activity and the question.
 */
package app.account.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import bom.game.tools.activities.normal.OnlineCustomerServiceActivity;
import game.tools.utils.Api;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final int mode;
    public final OnlineCustomerServiceActivity activity;

    public CustomerServiceClickListener(
            OnlineCustomerServiceActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int m = this.mode;
        OnlineCustomerServiceActivity activity = this.activity;
        // Mode 0 is the only special case, so 1, 2 or a negative mode all take the submit path.
        switch (m) {
            case 0:
                activity.finish();
                return;
            default:
                String question = ((TextInputEditText) activity.binding.textInput).getText().toString();
                // TextUtils.isEmpty only catches a zero-length string, so a question of spaces
                // alone is still sent.
                if (TextUtils.isEmpty(question)) {
                    com.bumptech.glide.Messages.showToast(
                            activity,
                            com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]));
                } else {
                    ((MaterialButton) activity.binding.viewFour).setVisibility(View.INVISIBLE);
                    ((ProgressBar) activity.binding.viewOne).setVisibility(View.VISIBLE);

                    Api.CLIENT.request(
                            com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[0], new byte[0]),
                            new androidx.emoji2.text.MessageDialogBuilder(activity, question, 24, false));
                }
                return;
        }
    }
}
