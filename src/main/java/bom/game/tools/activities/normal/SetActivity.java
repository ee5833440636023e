/*
 * Builds a settings screen: onCreate inflates a layout, looks up six child views in a fixed order,
 * wraps them in a SettingsScreenBinding and attaches click listeners, then fills two text views
 * from values kept in MMKV. showFileModel turns a stored int into a label by picking an entry of
 * the array from EnumHelper.values(5), and bindId shows a stored int id, computing and saving one
 * when none is stored. Both display methods write through binding, so they must run after onCreate
 * has assigned it.
 */
package bom.game.tools.activities.normal;

import android.os.Bundle;
import android.os.UserManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.base.BaseActivity;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;
import com.google.android.material.datepicker.FinishOrModeClickListener;
import com.tencent.mmkv.MMKV;

import dialog.SettingsScreenBinding;

import enums.EnumHelper;

import app.compass.ui.ActionClickListener;

public class SetActivity extends BaseActivity {

    public SettingsScreenBinding binding;
    public final static int ZERO = 0;
    /**
     * This initializer runs when the activity object is constructed, before onCreate, so MMKV has
     * to be initialized by then; showFileModel and bindId both read through this instance.
     */
    public final MMKV mmkv = MMKV.defaultMMKV();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached, then used directly as the
        // content view; its root must be a LinearLayout or the cast below throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(2131427377, null, false);
        // missingId is set to each view's id before that view is looked up, so when a lookup
        // returns null and control falls out of the nested ifs, it still holds the id of the first
        // view not found.
        int missingId = 2131231053;
        LinearLayout fileModelRow = (LinearLayout) StringDecoder.findViewById(view, 2131231053);
        if (fileModelRow != null) {
            missingId = 2131231059;
            LinearLayout secondLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
            if (secondLayout != null) {
                missingId = 2131231072;
                LinearLayout userProfileRow = (LinearLayout) StringDecoder.findViewById(view, 2131231072);
                if (userProfileRow != null) {
                    missingId = 2131231370;
                    MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                    if (toolbar != null) {
                        missingId = 2131231392;
                        TextView titleText = (TextView) StringDecoder.findViewById(view, 2131231392);
                        if (titleText != null) {
                            missingId = 2131231420;
                            TextView idText = (TextView) StringDecoder.findViewById(view, 2131231420);
                            if (idText != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new SettingsScreenBinding(root, fileModelRow, secondLayout, userProfileRow, toolbar,
                                        titleText, idText, 2);
                                setContentView(root);
                                setImmersionStatusBar((LinearLayout) binding.root);

                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new FinishClickListener(3, this));

                                ((LinearLayout) binding.layoutFirst).setOnClickListener(new FinishOrModeClickListener(4, this));

                                ((LinearLayout) binding.layoutThird).setOnClickListener(new ActionClickListener(this));
                                // Both calls come after binding is assigned because each writes
                                // into one of its text views.
                                showFileModel();
                                bindId();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A required child view was not found in the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message is a string from StringDecoder followed by the resource name of missingId,
        // so the exception names the exact view id absent from the layout.
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    public final void showFileModel() {
        String key = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{});
        // A key with no stored value reads as -1, which fails the range test below and selects the
        // fallback label.
        int fileModel = mmkv.decodeInt(key, -1);
        final String prefix = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{});

        String appendText;
        // Only indexes from 0 up to one less than the array length are used; for example with five
        // constants a stored 4 is accepted, while a stored 5 or -1 goes to the else branch.
        if (fileModel > -1 && fileModel < EnumHelper.values(5).length) {
            // The switch is on the ordinal of the selected constant, not on the stored index; a
            // constant whose ordinal is above 4 reaches default and throws
            // IncompatibleClassChangeError.
            switch (EnumHelper.ordinal(EnumHelper.values(5)[fileModel])) {
                case 0:
                    appendText = StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{});
                    break;
                case 1:
                    appendText = StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{});
                    break;
                case 2:
                    appendText = StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{});
                    break;
                case 3:
                    appendText = StringDecoder.ۦۗۥ(new byte[]{},
                            new byte[]{});
                    break;
                case 4:
                    appendText = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
            // Every label, including the fallback in the else branch, is shown after the same
            // prefix.
            appendText = prefix.concat(appendText);
        } else {
            appendText = prefix.concat(StringDecoder.ۦۗۥ(new byte[]{},
                    new byte[]{}));
        }
        ((TextView) binding.titleText).setText(appendText);
    }

    public final void bindId() {
        final String defUserIdKey = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{});
        final MMKV mmkv = this.mmkv;
        // -1 is the default for a missing key and is treated as no stored id.
        int userId = mmkv.decodeInt(defUserIdKey, -1);
        if (userId == -1) {
            // getSystemService returns an Object, which is cast to UserManager before use.
            UserManager manager = (UserManager) getSystemService(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            // The id is the hashCode of the first entry returned by getUserProfiles; get(0) needs
            // that list to be non-empty.
            userId = manager.getUserProfiles().get(0).hashCode();
            // The value is saved only on this branch, so an id that was already read is never
            // overwritten here.
            mmkv.encode(StringDecoder.ۦۗۥ(new byte[]{},
                    new byte[]{}), userId);
        }
        ((TextView) binding.idText)
                .setText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + userId);
    }
}
