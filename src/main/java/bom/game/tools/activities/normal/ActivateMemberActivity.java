package bom.game.tools.activities.normal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.activity.base.BaseActivity;

import app.account.handlers.ActivateMemberClickListener2;
import app.account.handlers.ActivateMemberClickListener;

import app.overlay.model.FormBinding;

/**
 * Activity for activating membership
 */
public class ActivateMemberActivity extends BaseActivity {
    public FormBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131427357, null, false);
        // Look up every required view; the first one missing is reported by its resource name
        int missingId = 2131230827;
        Button button = (Button) StringDecoder.findViewById(view, 2131230827);
        if (button != null) {
            missingId = 2131230937;
            TextInputEditText input = (TextInputEditText) StringDecoder.findViewById(view, 2131230937);
            if (input != null) {
                missingId = 2131231059;
                LinearLayout firstLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
                if (firstLayout != null) {
                    missingId = 2131231067;
                    MaterialCardView card = (MaterialCardView) StringDecoder.findViewById(view, 2131231067);
                    if (card != null) {
                        missingId = 2131231077;
                        LinearLayout secondLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231077);
                        if (secondLayout != null) {
                            missingId = 2131231078;
                            LinearLayout thirdLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231078);
                            if (thirdLayout != null) {
                                missingId = 2131231079;
                                LinearLayout fourthLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231079);
                                if (fourthLayout != null) {
                                    missingId = 2131231370;
                                    MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                                    if (toolbar != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new FormBinding(root, button, input, firstLayout, card,
                                                secondLayout, thirdLayout, fourthLayout, toolbar);
                                        setContentView(root);
                                        setImmersionStatusBar(binding.root);
                                        setToolbar();
                                        setupClickListeners();
                                        return;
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

    /**
     * Set up toolbar navigation
     */
    private void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new ActivateMemberClickListener(this, 0));
    }

    /**
     * Set up click listeners
     */
    private void setupClickListeners() {
        // Handle click event for the card
        ((MaterialCardView) binding.viewTwo).setOnClickListener(new ActivateMemberClickListener(this, 1));

        // Set up listeners for activation buttons and related elements
        ((LinearLayout) binding.layoutOne).setOnClickListener(new ActivateMemberClickListener2(this, 0));
        ((LinearLayout) binding.viewThree).setOnClickListener(new ActivateMemberClickListener2(this, 1));
        ((LinearLayout) binding.viewFour).setOnClickListener(new ActivateMemberClickListener2(this, 2));
        ((Button) binding.viewOne).setOnClickListener(new ActivateMemberClickListener2(this, 3));
    }
}
