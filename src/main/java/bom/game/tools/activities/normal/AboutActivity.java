package bom.game.tools.activities.normal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;

import app.action.AppConfig;
import app.action.ConfigHolder;

import app.activity.base.BaseActivity;

import app.account.handlers.AboutClickListener;

import app.overlay.model.SwitchPanelBinding;

public class AboutActivity extends BaseActivity {
    public SwitchPanelBinding binding;
    public static final int DEFAULT_FLAG = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131427356, null, false);
        // Look up every required view; the first one missing is reported by its resource name
        int missingId = 2131231051;
        LinearLayout firstLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231051);
        if (firstLayout != null) {
            missingId = 2131231059;
            LinearLayout secondLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
            if (secondLayout != null) {
                missingId = 2131231061;
                LinearLayout thirdLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231061);
                if (thirdLayout != null) {
                    missingId = 2131231066;
                    LinearLayout fourthLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231066);
                    if (fourthLayout != null) {
                        missingId = 2131231070;
                        LinearLayout fifthLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231070);
                        if (fifthLayout != null) {
                            missingId = 2131231081;
                            LinearLayout sixthLayout = (LinearLayout) StringDecoder.findViewById(view, 2131231081);
                            if (sixthLayout != null) {
                                missingId = 2131231370;
                                MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                                if (toolbar != null) {
                                    missingId = 2131231400;
                                    TextView firstText = (TextView) StringDecoder.findViewById(view, 2131231400);
                                    if (firstText != null) {
                                        missingId = 2131231423;
                                        TextView secondText = (TextView) StringDecoder.findViewById(view, 2131231423);
                                        if (secondText != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new SwitchPanelBinding(root, firstLayout, secondLayout,
                                                    thirdLayout, fourthLayout, fifthLayout, sixthLayout, toolbar,
                                                    firstText, secondText);
                                            setContentView(root);
                                            setImmersionStatusBar((LinearLayout) binding.root);

                                            setToolbar();
                                            initializeContent();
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
        }
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.ۦۗۥ(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
	}

	private void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(1, this));
	}

	private void initializeContent() {
		// Get app configuration
		AppConfig config = ConfigHolder.config;
		
		// Set about text
		((TextView) binding.viewSix).setText(config.aboutText);
		
		// Set version info
        String versionInfo = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + getVersionName();
		((TextView) binding.viewSeven).setText(versionInfo);
	}

	private void setupClickListeners() {
        ((LinearLayout) binding.layoutOne).setOnClickListener(new AboutClickListener(this, 0, false));
        ((LinearLayout) binding.viewFour).setOnClickListener(new AboutClickListener(this, 1));
        binding.viewOne.setOnClickListener(new AboutClickListener(this, 2, false));
        ((LinearLayout) binding.viewTwo).setOnClickListener(new AboutClickListener(this, 3));
        ((LinearLayout) binding.viewThree).setOnClickListener(new AboutClickListener(this, 4));
	}

	private String getVersionName() {
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			return pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
            return StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		}
	}
}
