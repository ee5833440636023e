/*
 * One callback class covers several result launchers, chosen by kind, and activity is cast to the
 * screen of that kind. Each method acts only for its own kind and returns silently for all others.
 * Kind 3 therefore does nothing in either method.
 */
package com.google.gson.internal;

import android.widget.RadioButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import bom.game.tools.activities.normal.SelectFileModelActivity;
import bom.game.tools.activities.normal.UserInfoActivity;

/**
 * Result callback (kind, activity): 3 holds the FrameActivity for its settings list, 4 hears the Shizuku permission
 * on the file-mode screen, 5 hears the return from binding a phone on the user info screen.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int kind;
    public final Object activity;

    public ActivityResultHandler(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only kind 4 reacts. A refusal leaves the row as it was, so the user stays on the current
     * choice.
     */
    public final void onPermissionResult(boolean granted) {
        switch (kind) {
            case 4:
                // Shizuku permission granted: check the Shizuku row again, which now passes.
                if (granted) {
                    ((RadioButton) ((SelectFileModelActivity) activity).binding.textFive).setChecked(true);
                }
                return;
            default:
                return;
        }
    }

    /** Kind 5: back from binding a phone on the user info screen, its row takes clicks again. */
    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            // result is not read, so the row is enabled again even when the bind was cancelled.
            case 5:
                ((UserInfoActivity) activity).binding.layoutFive.setEnabled(true);
                return;
            default:
                return;
        }
    }
}
