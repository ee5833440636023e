/*
 * Screen that inflates its layout, wraps the views in a SwitchPanelBinding and wires the toolbar
 * and three buttons. The two apply buttons each start a fresh background thread running
 * ConfigApplyTask with a progress dialog and game code 4; the two differ only in the boolean flag.
 * The start button hands fileName to launchApp, and fileName is read once from the launching
 * intent in onCreate.
 */
package bom.game.tools.activities.games;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.activity.base.BaseActivity;
import app.overlay.model.SwitchPanelBinding;
import bom.game.tools.R;
import com.bumptech.glide.StringDecoder;
import game.tools.utils.ConfigApplyTask;

/**
 * The Arena Breakout graphics settings (ConfigApplyTask 4). The binding is SwitchPanelBinding's variant 1: viewOne the
 * MSAA, viewTwo the quality and viewThree the source chips; viewFour and viewSix apply, viewSeven starts the game.
 */
public class ArenaBreakoutActivity extends BaseActivity {
    public static final int CODE = 0;
    public String fileName;
    public SwitchPanelBinding binding;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent leaves the view unattached until setContentView adds it
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_arena_breakout, null, false);
        // The arguments must follow SwitchPanelBinding's constructor order; each cast throws
        // ClassCastException if the view under that id has another type.
        binding = new SwitchPanelBinding((LinearLayout) view, (MaterialButton) view.findViewById(R.id.ab_apply_button),
                (ChipGroup) view.findViewById(R.id.ab_msaa_group), (ChipGroup) view.findViewById(R.id.ab_quality_group),
                (ChipGroup) view.findViewById(R.id.ab_source_group), (Chip) view.findViewById(R.id.ab_chip),
                (LinearLayout) view.findViewById(R.id.ab_layout), (MaterialButton) view.findViewById(R.id.ab_restore_button),
                (MaterialButton) view.findViewById(R.id.ab_start_button), (MaterialToolbar) view.findViewById(R.id.ab_toolbar));
        setContentView(binding.root);
        // This is null when the starting intent has no extra under this key; the value is only
        // passed on and never checked here.
        fileName = getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        setImmersionStatusBar(binding.layoutOne);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // A new thread per click keeps ConfigApplyTask off the UI thread, while the progress
        // dialog is created on the UI thread before that thread starts.
        binding.viewFour.setOnClickListener(v -> new Thread(new ConfigApplyTask(this, createProgressDialog(), true, 4)).start());
        binding.viewSix.setOnClickListener(v -> new Thread(new ConfigApplyTask(this, createProgressDialog(), false, 4)).start());
        binding.viewSeven.setOnClickListener(v -> launchApp(fileName));
    }

    /** Called by ConfigApplyTask once the chips are read. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
