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
        LinearLayout listRow = (LinearLayout) StringDecoder.findViewById(view, 2131231051);
        if (listRow != null) {
            missingId = 2131231059;
            LinearLayout qqRow = (LinearLayout) StringDecoder.findViewById(view, 2131231059);
            if (qqRow != null) {
                missingId = 2131231061;
                LinearLayout updateRow = (LinearLayout) StringDecoder.findViewById(view, 2131231061);
                if (updateRow != null) {
                    missingId = 2131231066;
                    LinearLayout weChatRow = (LinearLayout) StringDecoder.findViewById(view, 2131231066);
                    if (weChatRow != null) {
                        missingId = 2131231070;
                        LinearLayout websiteRow = (LinearLayout) StringDecoder.findViewById(view, 2131231070);
                        if (websiteRow != null) {
                            missingId = 2131231081;
                            LinearLayout extraRow = (LinearLayout) StringDecoder.findViewById(view, 2131231081);
                            if (extraRow != null) {
                                missingId = 2131231370;
                                MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
                                if (toolbar != null) {
                                    missingId = 2131231400;
                                    TextView aboutText = (TextView) StringDecoder.findViewById(view, 2131231400);
                                    if (aboutText != null) {
                                        missingId = 2131231423;
                                        TextView versionText = (TextView) StringDecoder.findViewById(view, 2131231423);
                                        if (versionText != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new SwitchPanelBinding(root, listRow, qqRow,
                                                    updateRow, weChatRow, websiteRow, extraRow, toolbar,
                                                    aboutText, versionText);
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
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
            return StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
		}
	}
}
