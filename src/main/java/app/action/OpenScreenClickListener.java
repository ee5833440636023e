/*
 * Dialog button handler whose Object fields are cast differently per kind. For kind 0, second is a
 * URL string opened with a viewing intent. For other kinds, second is the dialog builder to
 * dismiss, and first supplies a path handed to SelectFileModelActivity.
 */
package app.action;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.normal.SelectFileModelActivity;

import com.bumptech.glide.StringDecoder;

import app.model.ItemDescriptor;

/** Dialog buttons: 0 opens the update's download address; 2 and 3 send the user to choose a file-access mode. */
public final class OpenScreenClickListener implements DialogInterface.OnClickListener {
    public final Object activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public OpenScreenClickListener(Object activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // activity is cast for every kind, so it must always hold an Activity.
        Activity activity = (Activity) this.activity;
        switch (kind) {
            case 0:
                // Kind 0 leaves the dialog open, and second must be a String here.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) second)));
                return;
            default: {
                ((MessageDialogBuilder) second).dismissDialog();
                // Kind 2 expects first to be the path string itself. Any other non-zero kind
                // expects an ItemDescriptor and takes its path field; a mismatched type fails with
                // ClassCastException.
                String path = kind == 2 ? (String) first : ((ItemDescriptor) first).path;
                Intent intent = new Intent(activity, SelectFileModelActivity.class);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), path);
                activity.startActivity(intent);
            }
        }
    }
}
