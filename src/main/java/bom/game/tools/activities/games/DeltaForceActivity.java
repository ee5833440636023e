/*
 * Screen that builds a FormBinding over its inflated layout. It routes the toolbar to finish and
 * four controls to DeltaForceClickHandler, each told apart by an index from 0 to 3. fileName is
 * read once from the launching intent, before any handler can run.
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
import app.game.actions.DeltaForceClickHandler;
import app.overlay.model.FormBinding;
import bom.game.tools.R;
import com.bumptech.glide.StringDecoder;

/**
 * The Delta Force graphics settings (ConfigApplyTask 5). The binding is FormBinding's variant 1: containerView the
 * MSAA chips, viewOne the source chips; viewThree and textInput apply, viewTwo starts the game, viewFour opens the editor.
 */
public class DeltaForceActivity extends BaseActivity {
    public static final int CODE = 0;
    public String fileName;
    public FormBinding binding;
    public boolean loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_delta_force, null, false);
        // The arguments follow FormBinding's constructor order; a view of another type under an id
        // throws ClassCastException here.
        binding = new FormBinding((LinearLayout) view, (MaterialButton) view.findViewById(R.id.df_apply_button),
                (Chip) view.findViewById(R.id.df_editor_chip), (ChipGroup) view.findViewById(R.id.df_msaa_group),
                (ChipGroup) view.findViewById(R.id.df_source_group), (LinearLayout) view.findViewById(R.id.df_layout),
                (MaterialButton) view.findViewById(R.id.df_restore_button), (MaterialButton) view.findViewById(R.id.df_start_button),
                (MaterialToolbar) view.findViewById(R.id.df_toolbar));
        setContentView(binding.root);
        // This is null when the intent carries no such extra.
        fileName = getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        setImmersionStatusBar(binding.layoutOne);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Each handler gets this activity and a distinct index (viewThree 0, textInput 1, viewTwo
        // 2, viewFour 3); only the index tells the handlers apart.
        binding.viewThree.setOnClickListener(new DeltaForceClickHandler(this, 0));
        binding.textInput.setOnClickListener(new DeltaForceClickHandler(this, 1));
        binding.viewTwo.setOnClickListener(new DeltaForceClickHandler(this, 2));
        binding.viewFour.setOnClickListener(new DeltaForceClickHandler(this, 3));
    }

    /** Called by ConfigApplyTask once the chips are read. */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
