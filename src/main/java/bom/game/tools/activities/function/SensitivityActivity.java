/*
 * Shows the sensitivity screen for one named entry: onCreate inflates the layout, checks that each
 * required child view exists, wraps them in a SensitivityBinding and wires the toolbar and both
 * floating buttons to SensitivityClickListener instances told apart by the codes 0, 1 and 2. The
 * name comes from saved state first and the launching intent second, and onSaveInstanceState
 * writes it back under KEY_TITLE so a recreated screen keeps it. At startup buildItems(CODE_ALL)
 * produces the item list that a PostedTask works through on a new thread, with a progress dialog
 * handed to it.
 */
package bom.game.tools.activities.function;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.PostedTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bom.game.tools.R;
import game.tools.utils.SensitivityBinding;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import text.TextBuilders;

import app.ui.adapter.ViewTypeAdapter;

import app.activity.base.BaseActivity;

import config.EmptyListAdapter;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.SensitivityClickListener;

/**
 * 灵敏度页
 */
public class SensitivityActivity extends BaseActivity {

    /**
     * KEY_TITLE is the Bundle key used by both onSaveInstanceState and onCreate, so the two sides
     * must keep using this same constant.
     */
    public static final String KEY_TITLE = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
    /**
     * CODE_ALL is the mode that buildItems returns without a prefix, and it is also the text put
     * on the primary button at startup.
     */
    public static final String CODE_ALL = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});

    public SensitivityBinding binding;

    public String sensitivityName;
    public int count = 0;
    public ViewTypeAdapter adapter;
    public static final String TAG = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
    /**
     * Read by writesCopies, where only the value 1 turns copying on; any other value, including
     * the default 0, leaves it off.
     */
    public int selectedIndex;

    /** The second save choice also writes each value's copy and the mode int. */
    public final boolean writesCopies() {
        return selectedIndex == 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427376, null, false);
        // missingId is set before each lookup, so if a lookup returns null the exception below
        // names the exact view that was absent from the layout.
        int missingId = 2131230946;
        ExtendedFloatingActionButton primaryButton = (ExtendedFloatingActionButton) StringDecoder.findViewById(view, 2131230946);
        if (primaryButton != null) {
            missingId = 2131230947;
            ExtendedFloatingActionButton secondaryButton = (ExtendedFloatingActionButton) StringDecoder.findViewById(view, 2131230947);
            if (secondaryButton != null) {
                missingId = 2131231002;
                LinearLayout container = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
                if (container != null) {
                    missingId = 2131231120;
                    // The toggle group is only checked for presence; it is not passed into the
                    // binding.
                    if ((MaterialButtonToggleGroup) StringDecoder.findViewById(view, 2131231120) != null) {
                        missingId = 2131231261;
                        RecyclerView recyclerView = (RecyclerView) StringDecoder.findViewById(view, 2131231261);
                        if (recyclerView != null) {
                            missingId = 2131231370;
                            MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                            if (toolbar != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new SensitivityBinding(root, primaryButton, secondaryButton, container, recyclerView, toolbar, 5);
                                setContentView(root);

                                setImmersionStatusBar((LinearLayout) binding.root);

                                // Saved state wins over the intent extra, so a recreated activity
                                // uses the name it saved; an absent or empty saved value falls
                                // through to the intent.
                                sensitivityName = savedInstanceState != null ? savedInstanceState.getString(KEY_TITLE) : null;
                                if (TextUtils.isEmpty(sensitivityName))
                                    sensitivityName = getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                // With no name from either source the screen cannot go on, so it
                                // shows a toast and finishes, and the return keeps the rest of
                                // setup, including isSpecific, from running on a null name.
                                if (TextUtils.isEmpty(sensitivityName)) {
                                    Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                    finish();
                                    return;
                                }

                                // isSpecific needs a non-null name, which the checks above
                                // guarantee at this point.
                                if (isSpecific())
                                    ((MaterialToolbar) binding.toolbar).setSubtitle(R.string.section_preference_specific);
                                else
                                    ((MaterialToolbar) binding.toolbar).setSubtitle(sensitivityName);
                                ((MaterialToolbar) binding.toolbar).setTitle(R.string.activity_write_float_window_sensitivity_title);
                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new SensitivityClickListener(this, 0));

                                setupRecyclerView();

                                ((ExtendedFloatingActionButton) binding.primaryButton).setOnClickListener(new SensitivityClickListener(this, 1));
                                // Startup always loads the CODE_ALL set, so buildItems takes its
                                // short branch and returns three items with no prefix; the same
                                // mode name is then shown on the primary button.
                                String modeName = CODE_ALL;
                                String[] items = buildItems(modeName);
                                AlertDialog dialog = createProgressDialog();
                                // The load runs on a plain new thread and onCreate does not wait
                                // for it, so the rest of setup continues while the dialog and task
                                // are in flight.
                                PostedTask loader = new PostedTask(this, items, dialog, 5);
                                new Thread(loader).start();
                                ((ExtendedFloatingActionButton) binding.primaryButton).setText(modeName);

                                ((ExtendedFloatingActionButton) binding.secondaryButton).setOnClickListener(new SensitivityClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty name is saved; on restore a missing key reads as null and onCreate
        // falls back to the intent extra.
        if (!TextUtils.isEmpty(sensitivityName))
            outState.putString(KEY_TITLE, sensitivityName);
    }

    public final boolean isSpecific() {
        // True when the name differs from one fixed value; it throws NullPointerException if
        // sensitivityName is null, so it must only be called after onCreate has set a name.
        return !sensitivityName.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
    }

    private void setupRecyclerView() {
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        // This local adapter is a separate variable from the adapter field; the RecyclerView gets
        // an EmptyListAdapter built with 1 and this activity.
        EmptyListAdapter adapter = new EmptyListAdapter(1, this);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }

    /**
     * Builds a new array on every call, and a null name throws NullPointerException at the first
     * equals.
     */
    public static String[] buildItems(final String name) {
        String prefix;
        String[] items;
        // The CODE_ALL mode returns its three items as they are, with no prefix and no
        // replacement.
        if (name.equals(CODE_ALL)) {
            items = new String[]{
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            };
        } else {
            items = new String[]{
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
            };
            // Pick the prefix for this mode; unknown modes get the fallback prefix
            switch (name.hashCode()) {
                // Each case matches on the hash first and then confirms with equals, because
                // different strings can share a hash; a name that hits the hash but fails equals
                // takes that case's else prefix rather than the default one.
                case 753381891:
                    if (name.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    else prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    break;
                case 1208152:
                    if (name.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})))
                        prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    else prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    break;
                case 38061232:
                    if (name.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})))
                        prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    else prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    break;
                default:
                    prefix = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    break;
            }
            // Each of the eight items becomes the prefix followed by the item, so prefix P and
            // item A give PA.
            for (int i = 0; i < items.length; i++) {
                items[i] = TextBuilders.startWith(prefix)
                        .append(items[i])
                        .toString();
                // Only index 1 gets the extra replacement, and it runs on the already prefixed
                // text, so a match inside the prefix is replaced too; one mode name skips this
                // step.
                if (i == 1 && !name.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) items[i] = items[i].replace(
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
        }
        return items;
    }
}
