/*
 * Handles clicks in one of two roles fixed by the constructor used. With a CompassService, modes 0
 * and 1 broadcast ACTION_UPDATE carrying the stored value as an int extra. With a SetActivity,
 * mode is 2 and a click opens a single-choice dialog listing the device's user profiles,
 * preselecting the one whose UserHandle hash code equals an int saved in the activity's mmkv
 * store. The value field is shared state: the dialog's starting selection is read from it, and
 * both dialog listeners are given this instance.
 */
package app.compass.ui;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;

import app.ui.adapter.ChoiceDialogListener;
import app.ui.adapter.DialogClickListener;
import bom.game.tools.activities.normal.SetActivity;
import bom.game.tools.service.CompassService;

import java.util.List;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Modes 0 and 1 cast this to CompassService; every other mode casts it to SetActivity.
     */
    public final ContextWrapper host;
    public final int            mode;
    /**
     * In service modes this is the int sent with the broadcast; in dialog mode each click
     * overwrites it before the dialog is built.
     */
    public       int            value;

    public ActionClickListener(CompassService service, int value, int mode) {
        this.mode  = mode;
        this.host  = service;
        this.value = value;
    }

    /**
     * Leaves value at 0; the first click recomputes it anyway.
     */
    public ActionClickListener(SetActivity activity) {
        this.mode = 2;
        this.host = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(CompassService.ACTION_UPDATE);
                intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), value);
                ((CompassService) host).sendBroadcast(intent);
            }
            break;
            // Mode 1 sends exactly the same broadcast as mode 0.
            case 1: {
                Intent intent = new Intent(CompassService.ACTION_UPDATE);
                intent.putExtra(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), value);
                ((CompassService) host).sendBroadcast(intent);
            }
            break;
            default: {
                SetActivity activity = (SetActivity) host;
                int savedUserId = activity.mmkv.decodeInt(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                        , -1);
                // -1 is the default passed to decodeInt, so it means no profile id has been saved;
                // only a toast is shown then.
                if (savedUserId == -1) {
                    com.bumptech.glide.Messages.showToast(activity,
                            com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                } else {
                    final UserManager userManager = (UserManager) activity.getSystemService(
                            com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    final List<UserHandle> handles = userManager.getUserProfiles();
                    // One option per profile, labelled with its hash code as decimal text, in
                    // getUserProfiles order.
                    final String[] options = new String[handles.size()];
                    // value holds the index of the saved profile
                    value = 0;
                    // With no match value stays 0, so the first profile is preselected; with
                    // several matches the last one wins.
                    for (int i = 0; i < handles.size(); i++) {
                        options[i] = handles.get(i).hashCode() + "";
                        if (handles.get(i).hashCode() == savedUserId) {
                            value = i;
                        }
                    }
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    // Both dialog listeners receive this listener and the constant 1; the positive
                    // one also gets the option labels.
                    builder.setSingleChoiceItems(options, value, new ChoiceDialogListener(this, 1));
                    builder.setPositiveButton(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                            new DialogClickListener(this, 1, options));
                    // A null listener here means the button only dismisses the dialog.
                    builder.setNegativeButton(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                            null);
                    builder.create().show();
                }
            }
            break;
        }
    }
}
