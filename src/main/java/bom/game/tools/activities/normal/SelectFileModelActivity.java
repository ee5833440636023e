/*
 * Lets the user pick how a given file is accessed from four radio options, shows a status line and
 * icon for the current storage access, and keeps the confirm button disabled at first. The
 * constructor registers three activity-result launchers, two for started activities and one for a
 * multi-permission request, each routing results into SelectFileModelCallback with mode 0, 1 or 2.
 * onCreate binds fifteen views, needs a file path from the launching intent or finishes, then
 * wires PermissionToggleListener modes 0 to 3 on the radios and SelectFileClickListener modes 0 to
 * 6 on the toolbar, rows and button. selectOption clears every radio except one index and disables
 * confirm again.
 */
package bom.game.tools.activities.normal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.gson.internal.FileAccessResultCallback;

import app.activity.base.BaseActivity;

import app.compass.ui.InquiryHelper;

import androidx.core.content.ContextCompat;

import app.account.handlers.SelectFileModelCallback;
import app.account.handlers.SelectFileClickListener;
import app.account.handlers.PermissionToggleListener;

import app.overlay.model.SettingsBinding;

import storage.FileAccess;

/**
 * 选择文件模式页面
 */
public class SelectFileModelActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public SettingsBinding binding;
    /**
     * Read from the launching intent in onCreate; when it stays null the activity finishes before
     * any listener is set.
     */
    public String filePath;
    public final ActivityResultLauncher allFilesAccessLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher documentTreeLauncher;

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED; registering
     * in the constructor meets that, and the launchers can be final.
     */
    public SelectFileModelActivity() {
        // Result of a started activity, wrapped with the value 7 and SelectFileModelCallback mode
        // 0.
        allFilesAccessLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileAccessResultCallback(7, new SelectFileModelCallback(this, 0)));
        // Granted-permission map, wrapped with the value 6 and callback mode 1.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new FileAccessResultCallback(6, new SelectFileModelCallback(this, 1)));
        // Result of a started activity, handed through InquiryHelper with the value 11 and
        // callback mode 2.
        documentTreeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new InquiryHelper(11, new SelectFileModelCallback(this, 2)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a LinearLayout because of the cast after the
        // lookups.
        View view = getLayoutInflater().inflate(2131427375, null, false);
        // id of the child view that is checked next, reported if it is missing
        int missingId = 2131230825;
        MaterialButton confirmButton = (MaterialButton) StringDecoder.findViewById(view, 2131230825);
        // Each lookup stores its id in missingId first and runs only if all earlier ones
        // succeeded, so the first null drops to the code after the nest, which reports that view.
        if (confirmButton != null) {
            missingId = 2131231002;
            LinearLayout grantLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
            if (grantLayout != null) {
                missingId = 2131231034;
                ImageView iconView = (ImageView) StringDecoder.findViewById(view, 2131231034);
                if (iconView != null) {
                    missingId = 2131231052;
                    LinearLayout fileLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231052);
                    if (fileLayout != null) {
                        missingId = 2131231057;
                        LinearLayout folderLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231057);
                        if (folderLayout != null) {
                            missingId = 2131231064;
                            LinearLayout helpLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231064);
                            if (helpLayout != null) {
                                missingId = 2131231071;
                                LinearLayout optionLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231071);
                                if (optionLayout != null) {
                                    missingId = 2131231074;
                                    LinearLayout storageLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231074);
                                    if (storageLayout != null) {
                                        missingId = 2131231236;
                                        RadioButton directModeRadio = (RadioButton) StringDecoder.findViewById(view, 2131231236);
                                        if (directModeRadio != null) {
                                            missingId = 2131231237;
                                            RadioButton treeModeRadio = (RadioButton) StringDecoder.findViewById(view, 2131231237);
                                            if (treeModeRadio != null) {
                                                missingId = 2131231238;
                                                RadioButton shizukuModeRadio = (RadioButton) StringDecoder.findViewById(view, 2131231238);
                                                if (shizukuModeRadio != null) {
                                                    missingId = 2131231239;
                                                    RadioButton rootModeRadio = (RadioButton) StringDecoder.findViewById(view, 2131231239);
                                                    if (rootModeRadio != null) {
                                                        missingId = 2131231370;
                                                        MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                                                        if (toolbar != null) {
                                                            missingId = 2131231407;
                                                            TextView statusText = (TextView) StringDecoder.findViewById(view, 2131231407);
                                                            if (statusText != null) {
                                                                LinearLayout root = (LinearLayout) view;
                                                                // Later code casts textTwo to MaterialButton and
                                                                // textThree through textSix to RadioButton, so the
                                                                // argument order must keep the confirm button and
                                                                // the four radios in those slots.
                                                                binding = new SettingsBinding(root, confirmButton, grantLayout,
                                                                        iconView, fileLayout, folderLayout, helpLayout, optionLayout,
                                                                        storageLayout, directModeRadio, treeModeRadio, shizukuModeRadio, rootModeRadio,
                                                                        toolbar, statusText);
                                                                setContentView(root);
                                                                setImmersionStatusBar(binding.root);
                                                                // Making the toolbar the action bar is what puts the
                                                                // items from onCreateOptionsMenu into its overflow.
                                                                setSupportActionBar(binding.toolbar);
                                                                binding.toolbar.setNavigationOnClickListener(new SelectFileClickListener(this, 0));
                                                                Intent intent = getIntent();
                                                                // getIntent is checked for null; a missing intent or
                                                                // missing extra leaves filePath null.
                                                                if (intent != null) {
                                                                    filePath = intent.getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                                                }
                                                                // Returning here skips all later wiring, so none of
                                                                // the launchers can be triggered from this screen.
                                                                if (filePath == null) {
                                                                    finish();
                                                                    return;
                                                                }
                                                                String status;
                                                                // API level 30 and up chooses between two status
                                                                // strings by hasAllFilesAccess; lower levels always
                                                                // get a single third string.
                                                                if (Build.VERSION.SDK_INT >= 30) {
                                                                    if (FileAccess.hasAllFilesAccess()) {
                                                                        status = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                                                                    } else {
                                                                        status = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                                                                    }
                                                                } else {
                                                                    status = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                                                                }
                                                                binding.textOne.setText(status);
                                                                // If either check passes, the icon shows drawable
                                                                // 2131165498 and layoutOne gets no listener;
                                                                // otherwise layoutOne becomes clickable with mode 3.
                                                                if (FileAccess.hasStoragePermissions() || FileAccess.hasAllFilesAccess()) {
                                                                    binding.imageView.setImageDrawable(ContextCompat.getDrawable(this, 2131165498));
                                                                } else {
                                                                    binding.layoutOne.setOnClickListener(new SelectFileClickListener(this, 3));
                                                                }
                                                                ((MaterialButton) binding.textTwo).setEnabled(false);
                                                                ((MaterialButton) binding.textTwo).setOnClickListener(new SelectFileClickListener(this, 4));
                                                                ((RadioButton) binding.textThree).setOnCheckedChangeListener(new PermissionToggleListener(this, 0));
                                                                ((RadioButton) binding.textFour).setOnCheckedChangeListener(new PermissionToggleListener(this, 1));
                                                                ((RadioButton) binding.textFive).setOnCheckedChangeListener(new PermissionToggleListener(this, 2));
                                                                ((RadioButton) binding.textSix).setOnCheckedChangeListener(new PermissionToggleListener(this, 3));
                                                                // Together with the toolbar and layoutOne, these
                                                                // four rows take the remaining click modes 1, 2, 5
                                                                // and 6.
                                                                binding.layoutThree.setOnClickListener(new SelectFileClickListener(this, 5));
                                                                binding.layoutSix.setOnClickListener(new SelectFileClickListener(this, 6));
                                                                binding.layoutTwo.setOnClickListener(new SelectFileClickListener(this, 1));
                                                                binding.layoutFour.setOnClickListener(new SelectFileClickListener(this, 2));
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
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Three overflow items share group 0, with ids and orders both 1 to 3;
        // SHOW_AS_ACTION_NEVER keeps them out of the toolbar, and returning true lets the menu
        // show.
        menu.add(0, 1, 1, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, 2, 2, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, 3, 3, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Items are told apart by group and order, not id; since each id equals its order, either
        // would match. For example, the second item has order 2 and shows a message with code 99.
        if (item.getGroupId() == 0) {
            if (item.getOrder() == 1) {
                Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            } else if (item.getOrder() == 2) {
                Messages.showWithCode(this, 99, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            } else if (item.getOrder() == 3) {
                Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
        }
        // The superclass result is returned even after an item above was handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * For option 2, indices 0, 1 and 3 are unchecked, and radio 2 keeps whatever state it had,
     * since this method never checks it. A value outside 0 to 3, such as -1, unchecks all four,
     * and either way confirm ends up disabled.
     */
    public final void selectOption(int option) {
        RadioButton[] options = new RadioButton[]{(RadioButton) binding.textThree, (RadioButton) binding.textFour, (RadioButton) binding.textFive, (RadioButton) binding.textSix};
        int position = 0;
        while (position < options.length) {
            if (position != option) {
                options[position].setChecked(false);
            }
            position++;
        }
        ((MaterialButton) binding.textTwo).setEnabled(false);
    }
}
