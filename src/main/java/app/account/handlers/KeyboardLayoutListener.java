/*
 * Moves a bottom bar above the soft keyboard whenever the window relays out. As a global layout
 * listener it measures how much of the root view sits below the visible display frame. It stores
 * that height on the owning activity and sets the bar's bottom margin to match.
 */
package app.account.handlers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.activity.base.BaseActivity;

import bom.game.tools.activities.normal.OnlineCustomerServiceActivity;
import bom.game.tools.activities.normal.TaskActivity;

final public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final BaseActivity owner;
    /**
     * A value of 0 treats the owner as the customer service activity and any other value treats it
     * as the task activity, so a mismatched owner throws ClassCastException on the first layout
     * pass.
     */
    public final int type;

    public KeyboardLayoutListener(BaseActivity owner, View view, int type) {
        this.type = type;
        this.owner = owner;
        this.view = view;
    }

    // 软键盘高度变化时调整底部栏的下边距
    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        BaseActivity owner = this.owner;

        switch (type) {
            case 0 -> {
                OnlineCustomerServiceActivity onlineCustomerServiceActivity = (OnlineCustomerServiceActivity) owner;

                onlineCustomerServiceActivity.getClass();
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                // Root height minus the visible frame's bottom edge is the covered strip: a 2400
                // px root with a frame ending at 1600 gives heightDiff 800.
                int heightDiff = view.getRootView().getHeight() - rect.bottom;
                // Comparing against the stored height skips the update when nothing moved, since
                // setLayoutParams requests another layout and would call this listener again.
                if (heightDiff != onlineCustomerServiceActivity.keyboardHeight) {
                    ViewGroup.LayoutParams layoutParams = onlineCustomerServiceActivity.binding.layoutOne.getLayoutParams();
                    onlineCustomerServiceActivity.keyboardHeight = heightDiff;
                    // A difference of 100 px or less counts as no keyboard and resets the margin
                    // to 0; the cast needs the bar's parent to supply margin layout params.
                    if (heightDiff > 100) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = heightDiff;
                    } else {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                    }
                    onlineCustomerServiceActivity.binding.layoutOne.setLayoutParams(layoutParams);
                }
            }
            default -> {
                TaskActivity taskActivity = (TaskActivity) owner;
                taskActivity.getClass();
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int heightDiff = view.getRootView().getHeight() - rect.bottom;
                // Same measurement as the first branch, kept in the task activity's own
                // keyboardHeight.
                if (heightDiff != taskActivity.keyboardHeight) {
                    ViewGroup.LayoutParams layoutParams = taskActivity.binding.layoutOne.getLayoutParams();
                    taskActivity.keyboardHeight = heightDiff;
                    if (heightDiff > 100) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = heightDiff;
                    } else {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                    }
                    taskActivity.binding.layoutOne.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
