/*
 * Handles clicks in HelpActivity, with the mode picking the action: mode 0 closes the activity
 * with finish, and any other mode opens OnlineCustomerServiceActivity through the activity's
 * navigateTo.
 */
package app.account.handlers;

import android.view.View;

import bom.game.tools.activities.normal.HelpActivity;
import bom.game.tools.activities.normal.OnlineCustomerServiceActivity;

public final class HelpClickListener implements View.OnClickListener {

    public final int mode;
    public final HelpActivity activity;

    public HelpClickListener(HelpActivity activity,
                             int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {

            default:


                activity.navigateTo(OnlineCustomerServiceActivity.class);
                break;
            case 0:


                activity.finish();
                break;
        }
    }
}
