package bom.game.tools.activities.games;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.activity.base.BaseActivity;

import androidx.appcompat.app.AlertDialog;
import app.game.actions.PubgClickListener;
import app.game.actions.SaveModifyTask;

import app.overlay.model.ViewStateHolder;

public class PubgActivity extends BaseActivity {
    public String urlType;
    public ViewStateHolder viewState;
    public static final int DEFAULT_FLAG = 0;
    public static final int CODE = 0;
    public static final int TAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131427372, null, false);
        // Look up every required view; the first one missing is reported by its resource name
        int missingId = 2131230825;
        MaterialButton confirmButton = (MaterialButton) StringDecoder.findViewById(view, 2131230825);
        if (confirmButton != null) {
            missingId = 2131230843;
            Chip badgeChip = (Chip) StringDecoder.findViewById(view, 2131230843);
            if (badgeChip != null) {
                missingId = 2131230847;
                ChipGroup cosmosGroup = (ChipGroup) StringDecoder.findViewById(view, 2131230847);
                if (cosmosGroup != null) {
                    missingId = 2131230851;
                    ChipGroup badgeGroup = (ChipGroup) StringDecoder.findViewById(view, 2131230851);
                    if (badgeGroup != null) {
                        missingId = 2131230859;
                        Chip killChip = (Chip) StringDecoder.findViewById(view, 2131230859);
                        if (killChip != null) {
                            missingId = 2131230861;
                            Chip bomdChip = (Chip) StringDecoder.findViewById(view, 2131230861);
                            if (bomdChip != null) {
                                missingId = 2131230862;
                                Chip convertChip = (Chip) StringDecoder.findViewById(view, 2131230862);
                                if (convertChip != null) {
                                    missingId = 2131231002;
                                    LinearLayout classicLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
                                    if (classicLayout != null) {
                                        MaterialButton activateButton = (MaterialButton) StringDecoder.findViewById(view,
                                                2131231116);
                                        if (activateButton != null) {
                                            MaterialButton tutorialButton = (MaterialButton) StringDecoder.findViewById(view,
                                                    2131231118);
                                            if (tutorialButton != null) {
                                                MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view,
                                                        2131231370);
                                                if (toolbar != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    ViewStateHolder holder = new ViewStateHolder(0);
                                                    holder.ryLayout = root;
                                                    holder.btConfirm = confirmButton;
                                                    holder.radBadge600cosmos100 = badgeChip;
                                                    holder.chipGroupCosmos = cosmosGroup;
                                                    holder.chipGroupBadge = badgeGroup;
                                                    holder.ryKill = killChip;
                                                    holder.ryBomd = bomdChip;
                                                    holder.ryConvert = convertChip;
                                                    holder.classicLayout = classicLayout;
                                                    holder.btActivate = activateButton;
                                                    holder.btTutorial = tutorialButton;
                                                    holder.toolbar = toolbar;
                                                    this.viewState = holder;

                                                    setContentView(root);

                                                    this.urlType = getIntent().getStringExtra(
                                                            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                                    String activityTitle =
                                                            getIntent().getStringExtra(
                                                                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                                                    setImmersionStatusBar((LinearLayout) viewState.classicLayout);

                                                    // Khởi tạo các sự kiện hoặc thiết lập UI
                                                    setupToolbar(activityTitle);
                                                    setupButtonListeners();

                                                    // Cập nhật giao diện lần đầu khi vừa khởi tạo
                                                    updateChipGroups(true);
                                                    return;
                                                }
                                                missingId = 2131231370;
                                            } else {
                                                missingId = 2131231118;
                                            }
                                        } else {
                                            missingId = 2131231116;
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
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    private void setupToolbar(String title) {
        ((MaterialToolbar) viewState.toolbar).setNavigationOnClickListener(new PubgClickListener(this, 0));
        ((MaterialToolbar) viewState.toolbar).setSubtitle(urlType);
        ((MaterialToolbar) viewState.toolbar).setTitle(title);
    }

    private void setupButtonListeners() {
        ((MaterialButton) viewState.btConfirm).setOnClickListener(new PubgClickListener(this, 1));
        ((MaterialButton) viewState.btActivate).setOnClickListener(new PubgClickListener(this, 2));
        ((MaterialButton) viewState.btTutorial).setOnClickListener(new PubgClickListener(this, 3));
        ((Chip) viewState.ryBomd).setOnClickListener(new PubgClickListener(this, 4));
        ((Chip) viewState.ryConvert).setOnClickListener(new PubgClickListener(this, 5));
        ((Chip) viewState.radBadge600cosmos100).setOnClickListener(new PubgClickListener(this, 6));
        ((Chip) viewState.ryKill).setOnClickListener(new PubgClickListener(this, 7));
    }

    public final void updateChipGroups(boolean isInitialization) {
        String[] chipValues = {StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})};
        StringDecoder.keepCheckedChips(
                new ChipGroup[]{(ChipGroup) viewState.chipGroupBadge, (ChipGroup) viewState.chipGroupCosmos},
                chipValues,
                urlType,
                isInitialization
        );
    }

    public final void startSave(boolean offerStart) {
        int[] convertGold = {1, 2, 3, 4, 5};
        int[] classicItems = {6, 7, 8};

        updateChipGroups(false);

        ChipGroup badgeGroup = (ChipGroup) viewState.chipGroupBadge;
        int badgeIndex = badgeGroup.indexOfChild(
                badgeGroup.findViewById(badgeGroup.getCheckedChipId())
        );
        ChipGroup cosmosGroup = (ChipGroup) viewState.chipGroupCosmos;
        int cosmosIndex = cosmosGroup.indexOfChild(
                cosmosGroup.findViewById(cosmosGroup.getCheckedChipId())
        );

        int convertGoldValue = convertGold[badgeIndex];
        int classicItemId = classicItems[cosmosIndex];

        AlertDialog progressDialog = createProgressDialog();
        new Thread(new SaveModifyTask(this, convertGoldValue, classicItemId, offerStart, progressDialog)).start();
    }
}
