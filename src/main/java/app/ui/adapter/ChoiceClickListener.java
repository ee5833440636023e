/*
 * Handles a confirm click on a size choice by reading the chosen index from the shared
 * ItemClickListener. For indices 0 to 3 it shows a 150 dp wide progress dialog and builds a
 * request string from currentSize and the chosen sizeValues entry. It then hands an HttpClient, a
 * Handler and a MessageDialogBuilder callback to a PostedTask on a new thread. Any other index
 * only shows a toast.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.emoji2.text.MessageDialogBuilder;
import androidx.emoji2.text.PostedTask;

import app.compass.ui.AlertHolder;
import app.ui.holder.ItemAdapter;

import game.tools.utils.HttpClient;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * The outcome depends on this listener's selectedIndex, not on the which argument that onClick
     * receives.
     */
    public final ItemClickListener itemListener;
    public final int currentSize;
    public final String[] sizeValues;

    public ChoiceClickListener(ItemClickListener itemListener, int currentSize, String[] sizeValues) {
        this.itemListener = itemListener;
        this.currentSize = currentSize;
        this.sizeValues = sizeValues;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ItemClickListener itemListener = this.itemListener;
        int selected = itemListener.selectedIndex;
        ItemAdapter adapter = itemListener.adapter;
        // Only indices 0 to 3 send a request, so sizeValues needs at least four entries or
        // indexing it below throws ArrayIndexOutOfBoundsException.
        if (selected >= 0 && selected <= 3) {
            // Shows a non-cancelable dialog while the request runs on a background thread.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(adapter.context);
            LayoutInflater inflater = LayoutInflater.from(adapter.context);
            LinearLayout root = (LinearLayout) AlertHolder.inflate(inflater).root;
            builder.setView(root);
            builder.setCancelable(false);
            Dialog shownDialog = builder.create();
            shownDialog.show();
            Window window = shownDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                float density = adapter.context.getResources().getDisplayMetrics().density;
                // The width is 150 dp converted to pixels; for example, a density of 2.0 gives 300
                // px.
                attributes.width = (int) (150.0f * density);
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
            String prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
            int currentSize = this.currentSize;
            String separator = StringDecoder.ۦۗۥ(new byte[]{},
                    new byte[]{});
            int selectedIndex = this.itemListener.selectedIndex;
            String request = prefix + currentSize + separator + this.sizeValues[selectedIndex];
            HttpClient client = new HttpClient(request);
            // The callback keeps this listener and the shown dialog, so later handlers can reach
            // both through it, as DialogClickListener does through owner.
            MessageDialogBuilder callback = new MessageDialogBuilder(this, shownDialog, 22, false);
            // new Handler() binds to the looper of the thread running onClick, which gives the
            // worker thread a way to post back to it.
            Handler handler = new Handler();
            Thread worker = new Thread(new PostedTask(client, handler, callback, 2));
            worker.start();
        } else {
            // A negative or larger index shows only this toast and starts no dialog or thread.
            Messages.showToast(adapter.context,
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
