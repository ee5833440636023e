package app.account.handlers;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.action.ConfigHolder;

import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.HelpActivity;
import bom.game.tools.activities.normal.ListActivity;
import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.SetActivity;
import bom.game.tools.activities.normal.UserInfoActivity;

import com.bumptech.glide.u6e6u6d6u6ec_2;

public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final FrameActivity activity;

    public NavigationClickListener(FrameActivity activity,
                                   int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {

            case 6:

                int j = FrameActivity.REQUEST_CODE;

                activity.getClass();
                if (ConfigHolder.instance.loggedIn) {

                    activity.openPage(UserInfoActivity.class);
                } else {

                    activity.openPage(LoginActivity.class);
                }

                activity.ui.drawer
                        .closeDrawers();

                break;
            case 5:

                int k = FrameActivity.REQUEST_CODE;

                activity
                        .openPage(SetActivity.class);

                activity.ui.drawer
                        .closeDrawers();

                break;
            case 4:

                int l = FrameActivity.REQUEST_CODE;

                activity
                        .openPage(HelpActivity.class);

                activity.ui.drawer
                        .closeDrawers();

                break;
            case 3:

                int n = FrameActivity.REQUEST_CODE;

                activity.getClass();

                Intent intent = new Intent(activity, ListActivity.class);
                intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{}), 0);

                activity.startActivity(intent);
                activity.ui.drawer
                        .closeDrawers();

                break;
            case 2:

                int m = FrameActivity.REQUEST_CODE;

                activity.openPage(AboutActivity.class);

                activity.ui.drawer
                        .closeDrawers();

                break;
            case 1:

                activity.ui.drawer
                        .closeDrawers();

                break;
            case 0:

                View requestedView = activity.ui.drawer
                        .findDrawerWithGravity(GravityCompat.START);

                if (requestedView == null) {

                    throw new IllegalArgumentException("No drawer view found with gravity " +
                            DrawerLayout.gravityToString(GravityCompat.START));
                }

                activity.ui.drawer
                        .openDrawer(requestedView);

                break;

            default:

                int i = FrameActivity.REQUEST_CODE;

                activity.getClass();

                Intent wb_intent = new Intent(activity, ListActivity.class);
                wb_intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{},
                        new byte[]{}), 3);

                activity.startActivity(wb_intent);
                activity.ui.drawer
                        .closeDrawers();

                break;
        }
    }
}
