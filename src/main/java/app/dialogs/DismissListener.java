/*
 * Unchecks the activity's primary extended floating action button whenever its dialog is
 * dismissed, for whatever cause, so the button's checked state follows the dialog being shown.
 */
package app.dialogs;

import android.content.DialogInterface;

import bom.game.tools.activities.function.SensitivityActivity;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final SensitivityActivity activity;

    public DismissListener(SensitivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) activity.binding.primaryButton;
        extendedFloatingActionButton.setChecked(false);
    }
}
