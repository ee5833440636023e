/*
 * Builds the online customer service screen: it inflates a layout, binds nine child views into a
 * FormBinding and shows it, then sends a user who is not logged in to LoginActivity instead. For a
 * logged-in user it wires the toolbar and send button through CustomerServiceClickListener modes 0
 * and 1, and watches layout passes with KeyboardLayoutListener. It also gives the RecyclerView a
 * vertical list and starts one Api.CLIENT request, whose reply goes to a MessageDialogBuilder
 * holding a progress dialog. onCreate does not set adapter or keyboardHeight, and position starts
 * at DEFAULT_INDEX.
 */
package bom.game.tools.activities.normal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.MessageDialogBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import game.tools.utils.Api;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AlertDialog;

import app.ui.adapter.ViewTypeAdapter;

import app.activity.base.BaseActivity;

import app.account.handlers.KeyboardLayoutListener;
import app.account.handlers.CustomerServiceClickListener;

import app.overlay.model.FormBinding;

import app.action.ConfigHolder;

/**
 * 在线客服
 */
public class OnlineCustomerServiceActivity extends BaseActivity {

    /**
     * Starting value for position.
     */
    public static final int DEFAULT_INDEX = 0;
    public ViewTypeAdapter adapter;
    public FormBinding binding;
    public int position = DEFAULT_INDEX;
    public int keyboardHeight;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout params only apply once setContentView
        // attaches it; the root must be a LinearLayout because of the cast below.
        View view = getLayoutInflater().inflate(2131427370, null, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = 2131230826;
        MaterialButton sendButton = (MaterialButton) StringDecoder.findViewById(view, 2131230826);
        // Each lookup stores its id in missingId before running and only runs if every earlier
        // lookup succeeded, so a null result drops to the code after the nest, which names exactly
        // that view.
        if (sendButton != null) {
            missingId = 2131230939;
            TextInputEditText messageInput = (TextInputEditText) StringDecoder.findViewById(view, 2131230939);
            if (messageInput != null) {
                missingId = 2131231054;
                LinearLayout contentLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231054);
                if (contentLayout != null) {
                    missingId = 2131231059;
                    LinearLayout inputLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
                    if (inputLayout != null) {
                        missingId = 2131231184;
                        NestedScrollView scrollView = (NestedScrollView) StringDecoder.findViewById(view, 2131231184);
                        if (scrollView != null) {
                            missingId = 2131231225;
                            ProgressBar progressBar = (ProgressBar) StringDecoder.findViewById(view, 2131231225);
                            if (progressBar != null) {
                                missingId = 2131231258;
                                RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, 2131231258);
                                if (recyclerView != null) {
                                    missingId = 2131231370;
                                    MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                                    if (toolbar != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        // Later code casts binding.viewTwo to RecyclerView and
                                        // binding.viewFour to MaterialButton, so the argument
                                        // order here must keep the list and send button in those
                                        // slots.
                                        binding = new FormBinding(root, sendButton, messageInput, contentLayout,
                                                inputLayout, scrollView, progressBar, recyclerView, toolbar);
                                        setContentView(root);
                                        setImmersionStatusBar((LinearLayout) binding.root);
                                        // Checked only after the content is shown; finishing and
                                        // returning here means no listener, layout observer or
                                        // network request is set up.
                                        if (!ConfigHolder.config.loggedIn) {
                                            startActivity(new Intent(this, LoginActivity.class));
                                            finish();
                                            return;
                                        }
                                        binding.toolbar.setNavigationOnClickListener(new CustomerServiceClickListener(this, 0));
                                        // The content frame gets a global layout callback on every
                                        // layout pass, for example when the soft keyboard resizes
                                        // the window.
                                        View contentView = findViewById(android.R.id.content);
                                        contentView.getViewTreeObserver()
                                                .addOnGlobalLayoutListener(new KeyboardLayoutListener(this, contentView, 0));
                                        ((RecyclerView) binding.viewTwo).setLayoutManager(new LinearLayoutManager(this));
                                        ((MaterialButton) binding.viewFour).setOnClickListener(new CustomerServiceClickListener(this, 1));
                                        // The dialog is made before the request so the reply
                                        // handler receives it.
                                        AlertDialog progressDialog = createProgressDialog();
                                        Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                                new MessageDialogBuilder(this, progressDialog, 25, false));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // package:type/entry name, and the thrown NullPointerException fails activity creation.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

}
