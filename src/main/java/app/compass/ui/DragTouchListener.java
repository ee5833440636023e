/*
 * Touch handler with two modes set by the constructor. In mode 0 it drags the service's cardView:
 * a down event records the raw screen position, each move adds the change since the previous event
 * to cardParams and re-lays out the view, and an up event re-applies the current params. In mode 1
 * it sits on a dialog view, computes the content view's bounds shifted by a fixed offset, and
 * passes a copy of every touch that falls outside them to the dialog's onTouchEvent, rewriting the
 * action first.
 */
package app.compass.ui;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import bom.game.tools.service.CompassService;

public final class DragTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;        // 0 moves the service's floating view, 1 forwards touches outside a dialog
    /**
     * Mode 0: previous raw pointer position. Mode 1: the left and top offset taken from the
     * constructor's rect, never changed afterwards.
     */
    public int lastX, lastY;
    // dialog mode: window touch slop; service mode: last raw x
    public int slop;

    public DragTouchListener(CompassService service) {
        this.mode = 0;
        this.target = service;
    }

    /**
     * Only the rect's left and top are read.
     */
    public DragTouchListener(Dialog dialog, Rect rect) {
        this.mode = 1;
        this.target = dialog;
        this.lastX = rect.left;
        this.lastY = rect.top;
        this.slop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mode == 0) {
            CompassService service = (CompassService) target;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
            } else {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Deltas, not absolute positions, move the card: lastX 100 and raw x 130 give
                    // offsetX 30, so params.x grows by 30 and lastX becomes 130.
                    int curX = slop = (int) event.getRawX();
                    int curY = (int) event.getRawY();
                    int offsetX = curX - lastX;
                    int offsetY = curY - lastY;
                    lastX = curX;
                    lastY = curY;
                    WindowManager.LayoutParams params = service.cardParams;
                    params.x += offsetX;
                    params.y += offsetY;
                    service.windowManager.updateViewLayout(service.cardView, params);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // An up event leaves params unchanged and repeats the last layout.
                    service.windowManager.updateViewLayout(service.cardView, service.cardParams);
                }
            }
            // Returning false lets the view's own onTouchEvent handle the event as well.
            return false;
        }

        // dialog: touches outside the content view go on to the dialog
        final View contentView = v.findViewById(android.R.id.content);
        // For content at 0,0 sized 300 by 200 and an offset of 50,80, the box spans x 50 to 350
        // and y 80 to 280.
        RectF rect = new RectF(
                contentView.getLeft() + lastX,
                contentView.getTop() + lastY,
                contentView.getLeft() + contentView.getWidth() + lastX,
                contentView.getTop() + contentView.getHeight() + lastY);

        boolean handled = false;
        boolean inside = rect.contains(event.getX(), event.getY());
        if (!inside) {
            // The copy keeps the original coordinates and action unless changed below.
            MotionEvent outside = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outside.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // Below Android P the action becomes a down event even if it was just set to
            // ACTION_OUTSIDE, placed one pixel beyond the touch slop above and left of the origin.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outside.setAction(MotionEvent.ACTION_DOWN);
                outside.setLocation(-(slop) - 1, -(slop) - 1);
            }
            // Runs for every outside touch, before the dialog sees the event.
            v.performClick();
            handled = ((Dialog) target).onTouchEvent(outside);
        }
        // Touches inside the box return false and are not forwarded.
        return handled;
    }
}
