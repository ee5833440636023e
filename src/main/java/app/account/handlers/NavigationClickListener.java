/*
 * Handles clicks for FrameActivity's navigation drawer, with the mode given at construction
 * picking a single action. Mode 0 opens the drawer from the start edge and mode 1 only closes it.
 * Modes 2 to 6 and any other value open a screen and then close the drawer. ListActivity is
 * started with an explicit Intent carrying an integer extra, 0 for mode 3 and 3 for the default,
 * while the other screens go through navigateTo.
 */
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

import com.bumptech.glide.StringDecoder;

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


                activity.getClass();
                // The login flag is read at click time, so the target follows the current state:
                // UserInfoActivity when logged in, LoginActivity otherwise.
                if (ConfigHolder.config.loggedIn) {

                    activity.navigateTo(UserInfoActivity.class);
                } else {

                    activity.navigateTo(LoginActivity.class);
                }

                // Each branch that opens a screen closes the drawer afterwards, so it is not left
                // open behind the new screen.
                activity.binding.drawerLayout
                        .closeDrawers();

                break;
            case 5:


                activity
                        .navigateTo(SetActivity.class);

                activity.binding.drawerLayout
                        .closeDrawers();

                break;
            case 4:


                activity
                        .navigateTo(HelpActivity.class);

                activity.binding.drawerLayout
                        .closeDrawers();

                break;
            case 3:


                activity.getClass();

                Intent intent = new Intent(activity, ListActivity.class);
                // Same extra key as the default branch; the two branches differ only in the value,
                // 0 here and 3 there.
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}), 0);

                activity.startActivity(intent);
                activity.binding.drawerLayout
                        .closeDrawers();

                break;
            case 2:


                activity.navigateTo(AboutActivity.class);

                activity.binding.drawerLayout
                        .closeDrawers();

                break;
            case 1:

                activity.binding.drawerLayout
                        .closeDrawers();

                break;
            case 0:




                // GravityCompat.START resolves to left or right by layout direction, so in
                // right-to-left layouts the drawer opens from the right.
                activity.binding.drawerLayout
                        .openDrawer(GravityCompat.START);

                break;

            // Any mode above 6 or below 0 ends up here and starts ListActivity with the extra set
            // to 3.
            default:


                activity.getClass();

                Intent listIntent = new Intent(activity, ListActivity.class);
                listIntent.putExtra(StringDecoder.ۦۗۥ(new byte[]{},
                        new byte[]{}), 3);

                activity.startActivity(listIntent);
                activity.binding.drawerLayout
                        .closeDrawers();

                break;
        }
    }
}
