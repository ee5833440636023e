/*
 * Listener shared by settings buttons and keyed by kind. Kind 4 builds a single-choice dialog with
 * one row per mode, preselects the choice stored in MMKV, and on a pick stores it, refreshes the
 * screen and closes the dialog. Its key and names are computed once per click and captured by the
 * lambda.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import bom.game.tools.activities.normal.SetActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bumptech.glide.StringDecoder;

import enums.EnumHelper;

/**
 * Click listener (kind, owner): 4 chooses the mode that the settings screen shows and the app reads at start;
 * kinds 5 and 6 close the owner screen.
 */
public final class FinishOrModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FinishOrModeClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                SetActivity activity = (SetActivity) owner;
                String key = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                // EnumHelper.values(5) always has five entries, so the dialog always lists five
                // rows.
                String[] names = new String[EnumHelper.values(5).length];
                for (int i = 0; i < names.length; i++) {
                    names[i] = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                }
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .setSingleChoiceItems(names, activity.mmkv.decodeInt(key, -1), (dialog, which) -> {
                            // which is the 0-based row, so the stored value runs 0..4;
                            // EnumHelper.ordinal maps the 1..5 mode values onto that same range.
                            activity.mmkv.encode(key, which);
                            // The value is stored first, so showFileModel reads the new choice.
                            // The dialog closes only after the screen is updated.
                            activity.showFileModel();
                            dialog.dismiss();
                        })
                        .show();
                return;
            }
            default:
                ((Activity) owner).finish();
        }
    }
}
