/*
 * Handles taps on the about screen, with one listener per action chosen by the index given at
 * construction. onClick dispatches on that index: 0 opens the list screen with an integer extra of
 * 1, 1 opens a link built from the configured QQ value, 2 sends an API request answered by a
 * MessageDialogBuilder bound to this listener and a new progress dialog, 3 copies the configured
 * WeChat id, and any other index opens the configured website.
 */
package app.account.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.MessageDialogBuilder;

import app.action.ConfigHolder;
import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.ListActivity;
import game.tools.utils.Api;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    // Selects which of the about screen's actions this listener performs.
    public final int index;

    public AboutClickListener(AboutActivity activity, int index, boolean nullCheck) {
        this.index = index;
        this.activity = activity;
    }

    public AboutClickListener(AboutActivity activity, int index) {
        this.index = index;
        switch (index) {
            case 3: {
                this.activity = activity;
                break;
            }
            case 4: {
                this.activity = activity;
                break;
            }
            default: {
                this.activity = activity;
                break;
            }
        }
    }

    @Override public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        switch (index) {
            case 0: {
                Intent intent = new Intent(aboutActivity, ListActivity.class);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 1);
                aboutActivity.startActivity(intent); break;
            }
            case 1: {
                Messages.openLink(aboutActivity, ConfigHolder.config.qqNumber); break;
            }
            case 2: {
                // The progress dialog is created before the request is sent and handed to the
                // response object together with this listener, so the dialog exists for the whole
                // request.
                Api.CLIENT.request(
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new MessageDialogBuilder(this, aboutActivity.createProgressDialog(), 23, false)
                ); break;
            }
            case 3: {
                String weChatId = ConfigHolder.config.weChatId;
                // TextUtils.isEmpty treats both null and "" as empty, so an unset config value
                // shows the toast instead of copying text.
                if (TextUtils.isEmpty(weChatId)) {
                    Messages.showToast(aboutActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                else {
                    Messages.copyText(aboutActivity, weChatId);
                } break;
            }
            // Every index other than 0 to 3 lands here, so index 4 and any unexpected value open
            // the website, or toast when it is empty.
            default: {
                String website = ConfigHolder.config.website;
                if (TextUtils.isEmpty(website)) {
                    Messages.showToast(aboutActivity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                else {
                    Messages.openLink(aboutActivity, website);
                } break;
            }
        }
    }
}
