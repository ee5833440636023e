/*
 * Handles clicks for DeltaForceActivity, choosing what to do from the action code fixed at
 * construction. Codes 0 and 1 create a progress dialog and start a ConfigApplyTask with code 5 on
 * a new thread, passing true or false as its flag. Code 2 launches an app by the activity's
 * fileName. Every other code, including negative ones, opens CodeEditorActivity with the file name
 * and a joined path list as intent extras.
 */
package app.game.actions;

import android.content.Intent;
import android.view.View;

import app.action.Templates;
import bom.game.tools.activities.function.CodeEditorActivity;
import bom.game.tools.activities.games.DeltaForceActivity;
import game.tools.utils.ConfigApplyTask;
import com.bumptech.glide.StringDecoder;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class DeltaForceClickHandler implements View.OnClickListener {

    public final int action;
    public final DeltaForceActivity activity;

    public DeltaForceClickHandler(DeltaForceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DeltaForceActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                // The dialog is created in the click callback on the UI thread before the worker
                // thread starts, so the task receives a dialog that already exists.
                AlertDialog dialog = activity.createProgressDialog();
                new Thread(new ConfigApplyTask(activity, dialog, true, 5)).start();
            }
            case 1 -> {
                AlertDialog dialog = activity.createProgressDialog();
                new Thread(new ConfigApplyTask(activity, dialog, false, 5)).start();
            }
            case 2 -> activity.launchApp(activity.fileName);
            default -> {
                Intent intent = new Intent(activity, CodeEditorActivity.class);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), activity.fileName);
                String configPath = String.format(Templates.CONFIG_PATH.text);
                // The list holds a single entry, so the loop below adds one separator and one
                // path.
                ArrayList paths = new ArrayList();
                paths.add(configPath);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < paths.size(); i++) {
                    String entry = (String) paths.get(i);
                    builder.append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                    builder.append(entry);
                }
                // Drop the leading separator
                String joined = builder.toString().substring(1);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), joined);
                activity.startActivity(intent);
            }
        }
    }
}
