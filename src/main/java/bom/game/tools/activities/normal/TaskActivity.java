/*
 * Opens a screen for one task: onCreate inflates a layout, checks nine child views in turn and
 * wraps them in a SwitchPanelBinding, then reads a task id and name from the launching Intent. A
 * zero or absent id shows a toast and closes the activity. Otherwise it sends a request through
 * Api.CLIENT whose TaskDetailsCallback gets the activity, id and name, attaches a
 * TaskInputClickListener carrying the same id to the submit button, and registers a layout
 * listener on the window's content view.
 */
package bom.game.tools.activities.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.base.BaseActivity;

import game.tools.utils.Api;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;
import com.google.android.material.textfield.TextInputEditText;

import gradient.TaskDetailsCallback;

import app.account.handlers.KeyboardLayoutListener;
import app.account.handlers.TaskInputClickListener;

import app.overlay.model.SwitchPanelBinding;

public class TaskActivity extends BaseActivity {

    /**
     * ZERO is both the default used when the id extra is missing and the value that ends the
     * screen.
     */
    public final static int ZERO = 0;
    public SwitchPanelBinding binding;
    public int taskId = ZERO;
    public String pendingName;
    public String targetPackage;
    public int keyboardHeight;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, then set as the content view itself; the
        // layout root has to be a LinearLayout for the cast below to succeed.
        View view = getLayoutInflater().inflate(2131427379, null, false);
        // Each view's id is stored in missingId before its lookup, so if any lookup returns null
        // the code after the nested ifs reports the first id that was not found.
        int missingId = 2131230826;
        Button submitButton = (Button) StringDecoder.findViewById(view, 2131230826);
        if (submitButton != null) {
            missingId = 2131230936;
            TextInputEditText inputText = (TextInputEditText) StringDecoder.findViewById(view, 2131230936);
            if (inputText != null) {
                missingId = 2131231031;
                ImageView imageView = (ImageView) StringDecoder.findViewById(view, 2131231031);
                if (imageView != null) {
                    missingId = 2131231050;
                    LinearLayout inputBar = (LinearLayout) StringDecoder.findViewById(view, 2131231050);
                    if (inputBar != null) {
                        missingId = 2131231059;
                        LinearLayout secondLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
                        if (secondLayout != null) {
                            missingId = 2131231262;
                            RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, 2131231262);
                            if (recyclerView != null) {
                                missingId = 2131231370;
                                MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                                if (toolbar != null) {
                                    missingId = 2131231412;
                                    TextView nameText = (TextView) StringDecoder.findViewById(view, 2131231412);
                                    if (nameText != null) {
                                        missingId = 2131231417;
                                        TextView detailText = (TextView) StringDecoder.findViewById(view, 2131231417);
                                        if (detailText != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new SwitchPanelBinding(root, submitButton, inputText, imageView,
                                                    inputBar, secondLayout, recyclerView, toolbar, nameText, detailText);
                                            setContentView(root);
                                            setImmersionStatusBar((LinearLayout) binding.root);
                                            binding.toolbar.setNavigationOnClickListener(new FinishClickListener(4, this));

                                            Intent intent = getIntent();
                                            // getIntExtra returns ZERO when the extra is missing,
                                            // so a missing id and an explicit 0 are handled the
                                            // same way.
                                            int taskIdExtra = intent.getIntExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), ZERO);
                                            // getStringExtra returns null when the extra is
                                            // absent, so the callback may receive a null name.
                                            String taskName = intent.getStringExtra(StringDecoder.ۦۗۥ(new byte[]{},
                                                    new byte[]{}));

                                            if (taskIdExtra == ZERO) {
                                                Messages.showToast(this,
                                                        StringDecoder.ۦۗۥ(new byte[]{},
                                                        new byte[]{}));
                                                // finish() only schedules the close; the return is
                                                // what keeps the request and listeners below from
                                                // being set up for id 0.
                                                finish();
                                                return;
                                            }
                                            // taskIdExtra and taskName are handed to the callback
                                            // when it is built; the taskId field keeps its ZERO
                                            // value in this method.
                                            Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{},
                                                    new byte[]{}),
                                                    new TaskDetailsCallback(this, taskIdExtra, taskName));

                                            ((Button) binding.viewOne)
                                                    .setOnClickListener(new TaskInputClickListener(this, taskIdExtra));

                                            // android.R.id.content is the frame holding the
                                            // activity's content; a listener on its
                                            // ViewTreeObserver runs on every global layout pass of
                                            // that view for as long as it stays registered.
                                            View content = findViewById(android.R.id.content);
                                            content.getViewTreeObserver()
                                                    .addOnGlobalLayoutListener(new KeyboardLayoutListener(this, content, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view was not found in the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message is a string from StringDecoder followed by the resource name of missingId,
        // naming the view that was not found.
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }
}
