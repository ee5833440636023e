/*
 * Runs one deferred action, picked by an integer type code, against a target and a value fixed at
 * construction, so a single Runnable class can be handed to any API that takes one. Each case
 * casts target and value to the types that case expects, so whoever builds the object must pair
 * the code with matching objects or run fails with ClassCastException. The cases relay response
 * and config results to callbacks, release a guard after an action, schedule a delayed startup
 * task, dismiss dialogs with a toast, save an edited file, build message and chip dialogs, sort a
 * list, and apply editor styles.
 */
package game.tools.utils;

import bom.game.tools.R;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import action.ChipConfirmListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import comparator.ItemComparator;
import dialoghelper.ActionGuard;
import androidx.appcompat.app.AlertDialog;
import app.dialogs.NoOpClickListener;
import app.dialogs.LockSwitchListener;
import io.github.rosemoe.sora.lang.styling.Styles;
import fontloader.TypefaceCallback;
import androidx.core.os.HandlerCompat;
import app.ui.holder.MultiRoleHolder;
import sort.SortRequest;
import app.overlay.state.ActivityState;
import storage.FileAccess;

import bom.game.tools.activities.function.IPadSuperWideAngleActivity;
import bom.game.tools.activities.function.SavEditorActivity;
import bom.game.tools.activities.function.SensitivityActivity;
import bom.game.tools.activities.games.DeltaForceActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.game.tools.activities.games.PubgActivity;
import bom.library.sav.file.SavFile;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.io.IOException;
import java.util.Collections;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred actions, chosen by type, on a target with a value.
public final class ActionRunnable implements Runnable {

    /**
     * Selects the switch branch in run; codes 0 to 15 have their own cases and any other value
     * falls to the default, which applies editor styles.
     */
    public final int type;
    /**
     * Object the action works on, such as a callback, activity, guard or holder; its real type
     * depends on type.
     */
    public final Object target;
    /**
     * Payload for the action, such as a response body, exception, dialog, Runnable or comparator;
     * its real type also depends on type.
     */
    public final Object value;

    /**
     * The argument order (target, type, value) differs from the field order.
     */
    public ActionRunnable(Object target, int type, Object value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Copies the fields into locals first, then runs exactly one case and returns.
     */
    @Override
    public final void run() {
        Object value = this.value;
        Object target = this.target;

        // Case 13 is the only one that can end by throwing on purpose; the others end with return
        // or fall to the default.
        switch (type) {
            // Passes the response body to the callback, and a JSONException thrown while it is
            // handled is sent to onError, so either onResponse completes or onError is called.
            case 0: {
                ResponseCallback callback = (ResponseCallback) target;
                String body = (String) value;

                try {
                    callback.onResponse(body);
                } catch (JSONException e) {
                    callback.onError(e.getMessage());
                }
                return;
            }
            // Value must be an IOException; only its message reaches the callback, so the stack
            // trace is dropped.
            case 1: {
                String message = ((IOException) value).getMessage();
                ((ResponseCallback) target).onError(message);
                return;
            }
            case 2:
                ((ConfigCallback) target).onFailure((String) value);
                return;
            // Same pattern as case 0, but for a parsed JSONObject: a JSONException from onResponse
            // becomes onFailure with that message.
            case 3: {
                ConfigCallback callback = (ConfigCallback) target;
                JSONObject json = (JSONObject) value;

                try {
                    callback.onResponse(json);
                } catch (JSONException e) {
                    callback.onFailure(e.getMessage());
                }
                return;
            }
            // The finally block releases the guard whether the action returns or throws, so a
            // failing action cannot leave the guard held; the return inside try still runs the
            // release first.
            case 4: {
                Runnable action = (Runnable) value;
                ActionGuard guard = (ActionGuard) target;

                try {
                    action.run();
                    return;
                } finally {
                    guard.release();
                }
            }
            // Hands a loaded Typeface to its callback.
            case 5:
                ((TypefaceCallback) target).onLoaded((Typeface) value);
                return;
            case 6: {
                // On API 28 and later an async main-thread Handler is used, which skips
                // vsync-barrier ordering; older versions get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000 to
                // 5999 ms; for example a draw of 250 gives 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1)) + 5000;
                // Value must be a Context; the startup task runs later on the main looper with
                // variant 3.
                handler.postDelayed(new StartupInitTask((Context) value, 3), delay);
                return;
            }
            // Dismisses the dialog, reaches the activity through the switch task's state holder,
            // shows a toast, then turns the apply switch off.
            case 7: {
                androidx.activity.SwitchTaskRunnable switchTask = (androidx.activity.SwitchTaskRunnable) target;
                ((AlertDialog) value).dismiss();

                // Two hops: the switch task's target is an ActivityState whose activity field
                // holds the IPadSuperWideAngleActivity.
                ActivityState stateHolder = (ActivityState) switchTask.target;
                IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) stateHolder.activity;

                String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});

                com.bumptech.glide.Messages.showToast(activity, message);

                MaterialSwitch aSwitch = ((MaterialSwitch) ((IPadSuperWideAngleActivity) stateHolder.activity).binding.applySwitch);
                aSwitch.setChecked(false);
                return;
            }
            // Same flow as case 7, but the activity is reached through a LockSwitchListener and
            // the lock switch is the one turned off.
            case 8: {
                androidx.activity.SwitchTaskRunnable switchTask = (androidx.activity.SwitchTaskRunnable) target;
                ((AlertDialog) value).dismiss();

                LockSwitchListener lockListener = (LockSwitchListener) switchTask.target;
                IPadSuperWideAngleActivity activity = (IPadSuperWideAngleActivity) lockListener.target;

                String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});

                com.bumptech.glide.Messages.showToast(activity, message);

                MaterialSwitch aSwitch = ((MaterialSwitch) ((IPadSuperWideAngleActivity) lockListener.target).binding.lockSwitch);
                aSwitch.setChecked(false);
                return;
            }
            // Serializes the editor's gvas object, writes the bytes to savePath, then passes the
            // write result and the dialog to ConfigApplyTask on the UI thread.
            case 9: {
                androidx.emoji2.text.MessageDialogBuilder dialogBuilder = (androidx.emoji2.text.MessageDialogBuilder) target;
                SavEditorActivity editorActivity = (SavEditorActivity) dialogBuilder.owner;

                byte[] data = SavFile.writeObject(editorActivity.gvas);
                FileAccess fileAccess = FileAccess.create(editorActivity.savePath);
                boolean success = fileAccess.writeBytes(data);
                // runOnUiThread makes sure ConfigApplyTask touches views on the UI thread
                // whichever thread this case runs on.
                editorActivity.runOnUiThread(new ConfigApplyTask(dialogBuilder, (AlertDialog) value, success, 2));
                return;
            }
            // Builds a non-cancelable message dialog with one positive button handled by
            // DialogClickHandler variant 1, shows it, and only then dismisses the dialog passed as
            // value.
            case 10: {
                SensitivityActivity sensitivityActivity = (SensitivityActivity) target;

                androidx.emoji2.text.MessageDialogBuilder dialog = new androidx.emoji2.text.MessageDialogBuilder(sensitivityActivity);

                String title = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                dialog.setTitle(title);
                dialog.setCancelable(false);

                String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                dialog.setMessage(message);

                String buttonText = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                dialog.setPositiveButton(buttonText, new DialogClickHandler(dialog, 1));

                dialog.show();
                ((AlertDialog) value).dismiss();
                return;
            }
            // Dismisses the given dialog before showing the toast on the DeltaForceActivity.
            case 11: {
                DeltaForceActivity deltaForceActivity = (DeltaForceActivity) target;
                ((AlertDialog) value).dismiss();

                String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                com.bumptech.glide.Messages.showToast(deltaForceActivity, message);
                return;
            }
            // Same as case 10 for GameForPeaceActivity, with DialogClickHandler variant 8 on the
            // button.
            case 12: {
                GameForPeaceActivity gameForPeaceActivity = (GameForPeaceActivity) target;

                androidx.emoji2.text.MessageDialogBuilder dialog = new androidx.emoji2.text.MessageDialogBuilder(gameForPeaceActivity);

                String title = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                dialog.setTitle(title);
                dialog.setCancelable(false);

                String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                dialog.setMessage(message);

                String buttonText = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                dialog.setPositiveButton(buttonText, new DialogClickHandler(dialog, 8));

                dialog.show();
                ((AlertDialog) value).dismiss();
                return;
            }
            // Inflates a chip group, checks the chip at the index stored in the selection task,
            // and offers it in a dialog whose positive button commits the choice through
            // ChipConfirmListener with the FileAccess from value.
            case 13: {
                com.bumptech.glide.manager.ChipSelectionTask chipSelection = (com.bumptech.glide.manager.ChipSelectionTask) target;
                GameForPeaceActivity activity = (GameForPeaceActivity) chipSelection.owner;

                View inflatedLayout = activity.getLayoutInflater().inflate(2131427406, null, false);

                // A null inflate result ends the action with a NullPointerException instead of
                // building the dialog.
                if (inflatedLayout == null) {
                    throw new NullPointerException(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                } else {
                    ViewGroup chipGroup = (ChipGroup) inflatedLayout;
                    MultiRoleHolder chipHolder = new MultiRoleHolder(chipGroup, chipGroup, 3, false);
                    // The stored value is a numeric string used as a child index; for example "2"
                    // checks the third chip, so it must parse as an int and be within the group's
                    // child count.
                    Chip selectedChip = (Chip) chipGroup.getChildAt(Integer.parseInt((String) chipSelection.value));
                    selectedChip.setChecked(true);

                    MaterialAlertDialogBuilder chipDialog = new MaterialAlertDialogBuilder(activity);

                    String title = activity.getString(R.string.chip_dialog_title);
                    chipDialog.setTitle(title);
                    chipDialog.setView(chipGroup);

                    String positiveText = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    // The listener gets the selection task, the chip holder and the FileAccess, so
                    // confirming can read the checked chip and persist it; 5 selects its variant.
                    ChipConfirmListener positiveListener = new ChipConfirmListener(chipSelection, chipHolder, (FileAccess) value, 5);
                    chipDialog.setPositiveButton(positiveText, positiveListener);

                    String negativeText = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    // The negative button uses a no-op listener, so cancelling only closes the
                    // dialog.
                    chipDialog.setNegativeButton(negativeText, new NoOpClickListener(0));

                    chipDialog.show();
                    return;
                }
            }
            // Toast is shown before the dialog is dismissed, the reverse of case 11.
            case 14: {
                PubgActivity pubgActivity = (PubgActivity) target;

                String message = com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                com.bumptech.glide.Messages.showToast(pubgActivity, message);
                ((AlertDialog) value).dismiss();
                return;
            }
            // Sorts the items with the comparator and calls onSorted only while sorted is false;
            // when it is already true nothing runs.
            case 15: {
                SortRequest sortRequest = (SortRequest) target;
                if (!sortRequest.sorted) {
                    Collections.sort(sortRequest.items, (ItemComparator) value);
                    sortRequest.onSorted.run();
                    return;
                }
                return;
            }
            // Every code not matched above, including negative ones, applies the Styles value to
            // the CodeEditor target.
            default:
                ((CodeEditor) target).setStyles((Styles) value);
        }
    }
}
