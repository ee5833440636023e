/*
 * Routes clicks on GameForPeaceActivity by the action code given at construction. Depending on the
 * code, it closes the activity, starts background tasks, opens the code, save or sensitivity
 * editors with paths built from fileName, launches the app, shows a toast or info, or runs
 * ConfigApplyTask with code 6. Every background task (ChipSelectionTask, PostedTask,
 * GameForPeaceTask and ConfigApplyTask) starts on a new Thread. Intents, toasts and info calls run
 * directly in the click callback.
 */
package app.game.actions;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.PostedTask;

import app.action.Templates;
import bom.game.tools.activities.function.CodeEditorActivity;
import bom.game.tools.activities.function.SavEditorActivity;
import bom.game.tools.activities.function.SensitivityActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import game.tools.utils.ConfigApplyTask;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class GameForPeaceClickHandler implements View.OnClickListener {

    public final int action;
    public final GameForPeaceActivity activity;

    public GameForPeaceClickHandler(GameForPeaceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    

    @Override
    public final void onClick(View view) {
        GameForPeaceActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                activity.finish();
            }
            case 1 -> {
                new Thread(new com.bumptech.glide.manager.ChipSelectionTask(activity)).start();
            }
            case 2 -> {
                // ITEM_PATH is formatted with the file name as its only argument. Three different
                // suffixes are then appended to the same base, giving three paths.
                String itemPath = String.format(Templates.ITEM_PATH.template(), activity.fileName);
                ArrayList paths = new ArrayList();
                paths.add(itemPath.concat(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                paths.add(itemPath.concat(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                paths.add(itemPath.concat(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                String fileName = activity.fileName;
                Intent intent = new Intent(activity, CodeEditorActivity.class);
                // The three paths travel as one extra, joined by the separator string, while the
                // file name goes in a second extra.
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        String.join(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), paths));
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), fileName);
                activity.startActivity(intent);
            }
            case 3 -> {
                Intent intent = new Intent(activity, SavEditorActivity.class);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        String.format(Templates.PATH.template(), activity.fileName));
                activity.startActivity(intent);
            }
            case 4 -> activity.toIPadSuperWideAngle(view);
            case 5 -> {
                String fileName = activity.fileName;
                // The Handler is bound to the main looper, so anything posted through it from the
                // worker thread runs on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                new Thread(new PostedTask(fileName, handler, activity, 1)).start();
            }
            case 6 -> {
                // GameForPeaceTask with code 0 reads the save file on this new thread and posts
                // its follow-up back through runOnUiThread.
                new Thread(new GameForPeaceTask(activity, 0)).start();
            }
            case 7 -> activity.launchApp(activity.fileName);
            case 8 -> {
                Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
            case 9 -> {
                // Codes 9 and 10 differ only in the boolean flag passed to ConfigApplyTask.
                AlertDialog dialog = activity.createProgressDialog();
                new Thread(new ConfigApplyTask(activity, dialog, true, 6)).start();
            }
            case 10 -> {
                AlertDialog dialog = activity.createProgressDialog();
                new Thread(new ConfigApplyTask(activity, dialog, false, 6)).start();
            }
            case 11 -> {
                // TextUtils.isEmpty treats both null and an empty fileName as missing. In that
                // case a toast is shown instead of opening the sensitivity screen.
                if (!TextUtils.isEmpty(activity.fileName)) {
                    Intent intent = new Intent(activity, SensitivityActivity.class);
                    intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), activity.fileName);
                    activity.startActivity(intent);
                } else Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
            case 12 -> activity.showInfo(GameForPeaceActivity.TAG);
            // Any code outside 0 to 12, including a negative one, ends here.
            default -> {
                activity.showInfo(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
        }
    }
}
