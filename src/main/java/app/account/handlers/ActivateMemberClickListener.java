/*
 * Handles the member activation screen's two actions: index 0 closes the activity, and any other
 * index opens the online customer service screen through the activity's navigateTo helper.
 */
package app.account.handlers;

import android.view.View;

import bom.game.tools.activities.normal.ActivateMemberActivity;
import bom.game.tools.activities.normal.OnlineCustomerServiceActivity;

public final class ActivateMemberClickListener implements View.OnClickListener {
    public final ActivateMemberActivity activity;
    // Selects which of the screen's actions this listener performs.
    public final int index;

    public ActivateMemberClickListener(ActivateMemberActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        ActivateMemberActivity activateMemberActivity = this.activity;
        switch (index) {
            case 0: {
                activateMemberActivity.finish(); break;
            }
            // Any nonzero index reaches this branch, including negative values.
            default: {
                activateMemberActivity.navigateTo(OnlineCustomerServiceActivity.class); break;
            }
        }
    }
}
