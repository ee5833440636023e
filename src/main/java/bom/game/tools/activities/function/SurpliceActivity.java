/*
 * Shows a screen made of a toolbar and a content container: onCreate inflates the layout, checks
 * that both views exist, wraps them in an ActivityState and sets the toolbar subtitle from an
 * intent extra. It then starts a SwitchTaskRunnable on a new thread. A missing view ends creation
 * with a NullPointerException that names it.
 */
package bom.game.tools.activities.function;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.SwitchTaskRunnable;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;

import app.activity.base.BaseActivity;

import app.overlay.state.ActivityState;

public class SurpliceActivity extends BaseActivity {

    public static final int DEFAULT_MODE;

    public String subtitle;
    public ActivityState state;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131427378, null, false);
        // missingId tracks the view being looked up, so the exception after the nested checks
        // names whichever of the two is absent.
        int missingId = 2131231002;
        LinearLayout container = (LinearLayout) StringDecoder.findViewById(view, 2131231002);
        if (container != null) {
            missingId = 2131231370;
            MaterialToolbar toolbar = (MaterialToolbar) StringDecoder.findViewById(view, 2131231370);
            if (toolbar != null) {
                LinearLayout root = (LinearLayout) view;
                state = new ActivityState(root, container, toolbar, 17, false);
                setContentView(root);

                // The extra may be missing, in which case subtitle is null and the toolbar shows
                // no subtitle.
                subtitle = getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                setImmersionStatusBar((LinearLayout) state.contentLayout);

                ((MaterialToolbar) state.toolbar).setNavigationOnClickListener(new FinishClickListener(9, this));
                ((MaterialToolbar) state.toolbar).setSubtitle(subtitle);
                SwitchTaskRunnable runnable = new SwitchTaskRunnable(17, this);
                // The runnable gets this activity and runs off the main thread, and onCreate
                // returns without waiting for it.
                new Thread(runnable).start();
                return;
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }
}
