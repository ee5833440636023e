/*
 * Common base for the app's activities, with shared window and navigation helpers. It pins the
 * font scale when the context is attached, and it makes the status and navigation bars transparent
 * with layout flags chosen by day or night mode. It also builds a fixed-width progress dialog that
 * callers must dismiss, and it starts other activities or installed apps, showing a toast when a
 * launch fails.
 */
package app.activity.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.emoji2.text.CutoutCompat;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import java.util.WeakHashMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;


import androidx.core.view.ViewCompat;

import listeners.TopInsetListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.compass.ui.InquiryHelper;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity() {
        super();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        final android.content.res.Configuration configuration = newBase.getResources().getConfiguration();
        // 忽略系统字体大小设置
        configuration.fontScale = 1.0f;
        // The forced scale takes effect through a context created from the edited configuration,
        // which is what super receives.
        final Context configurationContext = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(configurationContext);
    }

    public void setImmersionStatusBar(View view) {
        final Window window = this.getWindow();
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        final int uiMode = this.getResources().getConfiguration().uiMode;
        int uiFlags;
        // Night mode leaves out the light status bar flag, so the status bar icons stay light; in
        // day mode they turn dark.
        if ((uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            uiFlags = NIGHT_UI_FLAGS;
        } else {
            uiFlags = DAY_UI_FLAGS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final android.view.WindowManager.LayoutParams attributes = window.getAttributes();
            // From Android 9 the window may draw into the short-edge display cutout area.
            CutoutCompat.useShortEdges(attributes);
            window.setAttributes(attributes);
        }
        window.getDecorView().setSystemUiVisibility(uiFlags);
        if (view != null) {
            // Because content is laid out behind the transparent status bar, the given view gets
            // its top spacing from a window insets listener.
            this.setViewTopPaddingSystemBars(view);
        }
    }

    public void setViewTopPaddingSystemBars(final View view) {
        final TopInsetListener insetListener = new TopInsetListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetListener);
    }

    public final AlertDialog createProgressDialog() {
        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
        final LinearLayout root = (LinearLayout) InquiryHelper.inflate(this.getLayoutInflater()).getRoot();
        dialogBuilder.setView(root);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        final Window window = dialog.getWindow();
        if (window != null) {
            final android.view.WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is 150 dp in pixels, for example 450 px at density 3.0, and the height wraps
            // the inflated content.
            attributes.width = (int) (this.getResources().getDisplayMetrics().density * 150.0f);
            attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // The dialog is already showing and the user cannot cancel it, so the caller must dismiss
        // it.
        return dialog;
    }

    public final void navigateTo(Class activityClass) {
        this.startActivity(new Intent(this, activityClass));
    }

    public final void launchApp(String packageName) {
        try {
            final PackageManager packageManager = this.getPackageManager();
            final Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
            if (launchIntentForPackage != null) {
                final java.util.Set categories = launchIntentForPackage.getCategories();
                // A launch intent is started only if it carries the expected category; otherwise,
                // or when the package has no launch intent, a toast is shown.
                if (categories != null && categories.contains(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    this.startActivity(launchIntentForPackage);
                } else {
                    Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
            } else {
                Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
        } catch (SecurityException ex) {
            Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        } catch (ActivityNotFoundException ex2) {
            Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both flag sets let content extend under the status and navigation bars.
     */
    private static final int DAY_UI_FLAGS = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    private static final int NIGHT_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
}
