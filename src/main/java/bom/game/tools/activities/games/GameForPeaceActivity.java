/*
 * Screen that builds a ChipFilterBinding over many chips, chip groups, buttons, two layouts, a
 * toolbar and a text view. It gives every clickable view its own GameForPeaceClickHandler,
 * carrying this activity and a numeric action. fileName is read once from the launching intent and
 * is forwarded when the wide-angle screen opens. toIPadSuperWideAngle and showInfo are public
 * entry points that open that screen or show a message dialog, and setLoading only stores a flag.
 */
package bom.game.tools.activities.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.MessageDialogBuilder;

import app.activity.base.BaseActivity;
import app.game.actions.GameForPeaceClickHandler;
import app.overlay.model.ChipFilterBinding;
import bom.game.tools.R;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;
import com.bumptech.glide.StringDecoder;
import game.tools.utils.DialogClickHandler;

/** The Game For Peace tools: graphics profile (ConfigApplyTask 6), .sav values, editors and the game's start. */
public class GameForPeaceActivity extends BaseActivity {
    public static final String TAG = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
    public String fileName;
    public ChipFilterBinding binding;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_game_for_peace, null, false);
        // findViewById results are untyped here, so each one takes its type from the matching
        // constructor parameter. A wrong id or wrong order only surfaces at runtime, as a null or
        // a ClassCastException.
        binding = new ChipFilterBinding((LinearLayout) view, view.findViewById(R.id.gfp_button),
                view.findViewById(R.id.gfp_chip_one), view.findViewById(R.id.gfp_chip_two), view.findViewById(R.id.gfp_chip_three),
                view.findViewById(R.id.gfp_scale_group), view.findViewById(R.id.gfp_quality_group),
                view.findViewById(R.id.gfp_fps_group), view.findViewById(R.id.gfp_hdr_group),
                view.findViewById(R.id.gfp_msaa_group), view.findViewById(R.id.gfp_preset_group),
                view.findViewById(R.id.gfp_shadow_group), view.findViewById(R.id.gfp_tc_group),
                view.findViewById(R.id.gfp_source_group), view.findViewById(R.id.gfp_slot_group),
                view.findViewById(R.id.gfp_chip_four), view.findViewById(R.id.gfp_chip_five), view.findViewById(R.id.gfp_chip_six),
                view.findViewById(R.id.gfp_chip_seven), view.findViewById(R.id.gfp_chip_eight), view.findViewById(R.id.gfp_chip_nine),
                view.findViewById(R.id.gfp_chip_ten), view.findViewById(R.id.gfp_layout_one), view.findViewById(R.id.gfp_layout_two),
                view.findViewById(R.id.gfp_button_one), view.findViewById(R.id.gfp_button_two),
                view.findViewById(R.id.gfp_toolbar), view.findViewById(R.id.gfp_text));
        setContentView(binding.root);
        // This is null when the intent carries no such extra.
        fileName = getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        setImmersionStatusBar(binding.layoutOne);
        // Toolbar navigation is action 0 and goes to the same handler class as the buttons, rather
        // than calling finish directly.
        binding.toolbar.setNavigationOnClickListener(new GameForPeaceClickHandler(this, 0));
        // the buttons apply the profile (then offer to start the game, or not) and start the game
        View[] views = {binding.chipOne, binding.chipTwo, binding.chipThree, binding.chipFour, binding.chipFive,
                binding.chipSix, binding.chipSeven, binding.chipEight, binding.chipNine, binding.chipTen,
                binding.button, binding.buttonOne, binding.buttonTwo};
        // This array runs parallel to views, so views[i] pairs with actions[i]; for example,
        // chipSeven gets 8 and buttonTwo gets 7, so the codes do not follow view order. The loop
        // bound is views.length, so a shorter actions array throws ArrayIndexOutOfBoundsException.
        // With the toolbar's 0, every code from 0 to 13 is used exactly once.
        int[] actions = {1, 2, 3, 4, 5, 6, 8, 11, 12, 13, 9, 10, 7};
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(new GameForPeaceClickHandler(this, actions[i]));
        }
    }

    /** Called by ConfigApplyTask once the chips are read. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The View parameter is never read, which gives the method the shape of a click callback.
     * fileName is forwarded so the next screen works on the same file; a null fileName is
     * forwarded as null.
     */
    public void toIPadSuperWideAngle(View view) {
        Intent intent = new Intent(this, IPadSuperWideAngleActivity.class);
        intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), fileName);
        startActivity(intent);
    }

    /**
     * Builds a fresh dialog on every call; the positive button's handler receives the builder and
     * action 7.
     */
    public void showInfo(String message) {
        MessageDialogBuilder builder = new MessageDialogBuilder(this);
        builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 7));
        builder.show();
    }
}
