/*
 * Shows two switches for a configuration file whose path is built from a template and the intent's
 * file name. onCreate binds the views, disables both switches on screens below the large size
 * class, and sets their initial states from whether the file exists and whether isUnlocked holds.
 * It then attaches listeners that receive the path, the file handle and the access mode. A hint is
 * shown when the access mode is none of 3, 4 or 5.
 */
package bom.game.tools.activities.function;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bom.game.tools.R;
import game.tools.utils.ScreenViews;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;
import com.google.android.material.materialswitch.MaterialSwitch;

import html.AccessModes;

import app.action.Templates;

import app.activity.base.BaseActivity;

import app.dialogs.ApplySwitchListener;
import app.dialogs.LockSwitchListener;

import storage.AccessController;
import storage.FileAccess;

public class IPadSuperWideAngleActivity extends BaseActivity {
	public ScreenViews binding;
	public static final int DEFAULT_INDEX;
	public String fileName;
	
	static {
		DEFAULT_INDEX = 0;
	}
	
	@Override
	public final void onCreate(Bundle saved) {
		super.onCreate(saved);
		
		// Looks up the layout's views by id; a missing one ends in the exception below
		View view = this.getLayoutInflater().inflate(R.layout.activity_ipad_super_wide_angle, null, false);
		// id records the view being looked up, so the exception message names the first one that
		// came back null.
		int id = 2131231002;
		LinearLayout layout = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
		if (layout != null) {
			id = 2131231136;
			MaterialSwitch applySwitch = (MaterialSwitch) StringDecoder.findViewById(view, 2131231136);
			if (applySwitch != null) {
				id = 2131231137;
				MaterialSwitch lockSwitch = (MaterialSwitch) StringDecoder.findViewById(view, 2131231137);
				if (lockSwitch != null) {
					id = 2131231370;
					MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
					if (toolbar != null) {
						id = 2131231419;
						TextView hint = (TextView) StringDecoder.findViewById(view, 2131231419);
						if (hint != null) {
							LinearLayout root = (LinearLayout) view;
							this.binding = new ScreenViews(root, layout, applySwitch, lockSwitch, toolbar, hint, 2);
							this.setContentView(root);
							this.fileName = this.getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
							
							super.setImmersionStatusBar((LinearLayout) this.binding.container);
							
							((MaterialToolbar) this.binding.toolbar).setNavigationOnClickListener(new FinishClickListener(7, this));
							
							// Compares the screen size class and disables both switches below
							// large; their listeners are still attached further down.
							if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
								((MaterialToolbar) this.binding.toolbar).setSubtitle(Html.fromHtml(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}), Html.FROM_HTML_MODE_LEGACY));
								((MaterialSwitch) this.binding.applySwitch).setEnabled(false);
								((MaterialSwitch) this.binding.lockSwitch).setEnabled(false);
							}
							
							final String path = String.format(Templates.WIDE_ANGLE_CONFIG.getFormat(), this.fileName);
							final FileAccess configFile = FileAccess.create(path);
							final int mode = AccessController.INSTANCE.mode;
							// lockUnavailable is true only when the shared mode matches none of 3,
							// 4 or 5 under AccessModes.isMode.
							boolean lockUnavailable = !AccessModes.isMode(mode, 3) && !AccessModes.isMode(mode, 4) && !AccessModes.isMode(mode, 5);
							
							// The apply switch is checked when the file exists. Otherwise the lock
							// switch is checked when isUnlocked is false, so at most one switch
							// starts checked.
							if (configFile.exists()) {
								((MaterialSwitch) this.binding.applySwitch).setChecked(true);
							} else if (!isUnlocked(configFile)) {
								((MaterialSwitch) this.binding.lockSwitch).setChecked(true);
							}
							
							// With lockUnavailable set, the hint is shown, and the lock switch is
							// disabled only when the file currently counts as unlocked.
							if (lockUnavailable) {
								((TextView) this.binding.hintView).setVisibility(View.VISIBLE);
								((TextView) this.binding.hintView).setText(StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}));
								
								if (isUnlocked(configFile)) {
									((MaterialSwitch) this.binding.lockSwitch).setEnabled(false);
								}
							}
							
							((MaterialSwitch) this.binding.applySwitch).setOnCheckedChangeListener(new ApplySwitchListener(this, path));
							((MaterialSwitch) this.binding.lockSwitch).setOnCheckedChangeListener(new LockSwitchListener(this, lockUnavailable, configFile, path, mode));
							// The listeners are attached after the setChecked calls, so the
							// initial states do not trigger them.
							return;
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		String message = StringDecoder.ۦۗۥ(new byte[] {}, new byte[] {}).concat(resourceName);
		throw new NullPointerException(message);
	}
	
	/**
	 * Counts the file as unlocked when it is writable, or when readBytes returned null. Any
	 * exception counts as locked; for example, a readable file with content and no write access
	 * gives false.
	 */
	public static boolean isUnlocked(final FileAccess file) {
		try {
			byte[] bytes = file.readBytes();
			if (file.canWrite()) {
				return true;
			}
			return bytes == null;
		} catch (Exception e) {
			return false;
		}
	}
}
