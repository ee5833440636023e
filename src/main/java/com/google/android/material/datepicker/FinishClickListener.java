/*
 * One listener class serves several buttons, which kind tells apart. owner is cast to the screen
 * that kind expects, so a mismatched pair fails with ClassCastException at click time, not at
 * construction.
 */
package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

import bom.game.tools.activities.normal.UserInfoActivity;

import com.bumptech.glide.StringDecoder;

/** Click listener (kind, owner): 5 binds QQ on the user info screen; every other kind closes the owner screen. */
public final class FinishClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FinishClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                UserInfoActivity activity = (UserInfoActivity) owner;
                // The row is disabled before login starts so a second tap cannot start a second
                // login. Nothing in this listener turns it back on.
                activity.binding.layoutFour.setEnabled(false);
                activity.tencent.login(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), activity.qqLoginListener);
                return;
            }
            default:
                ((Activity) owner).finish();
        }
    }
}
