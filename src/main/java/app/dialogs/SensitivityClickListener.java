package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MessageDialogBuilder;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.model.SensitivityValue;
import bom.game.tools.activities.function.SensitivityActivity;
import game.tools.utils.Api;

/**
 * Sensitivity screen clicks: 0 back; 1 the save FAB asks where to write (DialogClickListener 0), then, once the
 * server gate allows it, SaveTask writes on a worker; 2 puts every slider back to its loaded value.
 */
public final class SensitivityClickListener implements View.OnClickListener {
    public final SensitivityActivity activity;
    public final int kind;

    public SensitivityClickListener(SensitivityActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                ((ExtendedFloatingActionButton) activity.binding.primaryButton).setChecked(true);
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .setSingleChoiceItems(new String[]{StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})}, activity.selectedIndex, new DialogClickListener(activity, 0))
                        .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), (dialog, which) -> {
                            AlertDialog progress = activity.createProgressDialog();
                            Api.CLIENT.show(activity, progress, new MessageDialogBuilder(activity, progress, 27, false));
                        })
                        .setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new NoOpClickListener(1))
                        .setOnDismissListener(new DismissListener(activity))
                        .show();
                return;
            default:
                if (activity.adapter == null) {
                    return;
                }
                for (Object item : activity.adapter.items) {
                    ((SensitivityValue) item).count = ((SensitivityValue) item).original;
                }
                activity.adapter.notifyDataSetChanged();
        }
    }
}
