/*
 * Runs one posted task, chosen by the integer kind, and casts target to the type that kind
 * expects. Any kind without a case returns without doing anything. Some kinds finish UI work:
 * ending a fragment view transition, rebuilding a panel menu under a lock, refreshing list
 * drawable state, fading out an animator, and stepping a smooth scroller that reposts this same
 * runnable each frame. Kinds 15 and 16 read a .sav into a Gvas, set one int in it to 90, write it
 * back, and then pass their results to the activity through runOnUiThread. Kind 19 blocks while it
 * drains a reference queue.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import bom.game.tools.R;
import bom.game.tools.activities.function.IPadSuperWideAngleActivity;
import bom.game.tools.activities.function.SurpliceActivity;
import bom.game.tools.activities.normal.FrameActivity;
import game.tools.utils.ActionRunnable;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;

import com.bumptech.glide.StringDecoder;
import com.bumptech.glide.manager.ResultRunnable;

import app.action.Templates;
import anim.FadeHolder;
import badge.BadgeView;
import cache.CleanupRef;
import app.dialogs.DismissRunnable;
import app.dialogs.LockSwitchListener;
import gradient.SelectorListView;
import html.AccessModes;
import list.ListScroller;
import menu.MenuLock;
import androidx.core.content.ContextCompat;
import scroll.ScrollState;
import scroll.SmoothScroller;
import app.shizuku.bridge.LocalShell;
import app.shizuku.bridge.ShizukuShell;
import app.overlay.state.ActivityState;
import storage.FileAccess;
import widget.PanelCallback;
import widget.PanelHolder;
import androidx.appcompat.app.AlertDialog;

import java.lang.ref.ReferenceQueue;

/**
 * Runs one of several posted tasks on {@link #target}, chosen by {@link #kind}: screen tasks (14 the game list's
 * badges, 15/16 the wide-angle switch and lock writing the .sav, 17 the Surplice folder listing, 19 the drain of
 * the queue of collected resource references), 18 a runnable at background priority, and library steps.
 */
public final class SwitchTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). The target must be of the type that branch casts it to, or
     * run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SwitchTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Used by kinds 15 and 16. It stays null when reading the save fails, and that sends them
        // down their failure path.
        Gvas gvas = null;
        switch (this.kind) {
            case 1:
                androidx.fragment.app.TransitionHolder holder = (androidx.fragment.app.TransitionHolder) this.target;
                // Ends the deferred view transition on the container before the runner is told it
                // has finished.
                holder.container.endViewTransition(holder.view);
                holder.runner.finish();
                return;
            case 5:
                PanelHolder panelHolder = (PanelHolder) this.target;
                PanelCallback callback = panelHolder.callback;
                Menu menu = panelHolder.getMenu();
                // Only a menu that is a MenuLock is locked; any other Menu is rebuilt without a
                // lock.
                MenuLock menuLock = menu instanceof MenuLock ? (MenuLock) menu : null;
                if (menuLock != null) {
                    menuLock.lock();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or to prepare panel 0, the menu is
                    // cleared again so no partly built items stay. The finally block unlocks on
                    // every path, including exceptions.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuLock != null) {
                        menuLock.unlock();
                    }
                }
            case 6:
                SelectorListView listView = (SelectorListView) this.target;
                listView.cachedState = null;
                listView.drawableStateChanged();
                return;
            case 8:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 9:
                FadeHolder fadeHolder = (FadeHolder) this.target;
                int fadeState = fadeHolder.state;
                ValueAnimator valueAnimator = fadeHolder.animator;
                // State 1 cancels the running animator first, state 2 goes straight to the fade,
                // and any other state returns. Both states 1 and 2 then move to state 3.
                if (fadeState != 1) {
                    if (fadeState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fadeHolder.state = 3;
                // Fades from the current animated value to 0 over 500 ms. For example, a value of
                // 0.6 animates from 0.6 down to 0 rather than jumping. The animator must produce
                // Float values for this cast.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 11:
                ((ListScroller) this.target).setScrollState(0);
                return;
            case 12:
                SmoothScroller smoothScroller = (SmoothScroller) this.target;
                // Once running is false, the step returns without reposting, which ends the frame
                // loop.
                if (smoothScroller.running) {
                    boolean firstRun = smoothScroller.firstRun;
                    ScrollState scrollState = smoothScroller.scrollState;
                    // On the first frame only, starts the scroll clock with no end time (-1) and a
                    // scale of 0.5.
                    if (firstRun) {
                        smoothScroller.firstRun = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = startTime;
                        scrollState.endTime = -1L;
                        scrollState.lastTime = startTime;
                        scrollState.scale = 0.5f;
                    }
                    // Stops when an end time is set and its duration has passed since then, or
                    // when the scroller reports nothing more to scroll.
                    if ((scrollState.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.endTime + scrollState.duration) || !smoothScroller.hasMore()) {
                        smoothScroller.running = false;
                        return;
                    }
                    boolean needsCancel = smoothScroller.needsCancel;
                    View view = smoothScroller.view;
                    // Sends the view one ACTION_CANCEL event, stamped now at position 0,0, so its
                    // own touch handling ends while the list is scrolled in code. The event is
                    // recycled after use.
                    if (needsCancel) {
                        smoothScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // The first-run branch sets lastTime, so a zero here means no start time was
                    // ever recorded.
                    if (scrollState.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float interpolated = scrollState.interpolate(now);
                    long elapsed = now - scrollState.lastTime;
                    scrollState.lastTime = now;
                    // Speed follows 4f - 4f^2 of the interpolated value.
                    int delta = (int) (elapsed * (interpolated * 4.0f + -4.0f * interpolated * interpolated) * scrollState.factor);
                    smoothScroller.list.scrollListBy(delta);
                    // Reposts this same runnable, still kind 12 with the same scroller, for the
                    // next animation frame.
                    view.postOnAnimation(this);
                    return;
                }
                return;
            case 14:
                FrameActivity frameActivity = (FrameActivity) this.target;
                // Only the toolbar's first ImageView child gets the navigation badge, because the
                // loop returns after it. If the toolbar has no ImageView, neither badge is
                // created.
                for (int index = 0; index < frameActivity.binding.toolbar.getChildCount(); index++) {
                    View child = frameActivity.binding.toolbar.getChildAt(index);
                    if (child instanceof ImageView) {
                        frameActivity.navigationBadge = new BadgeView(frameActivity);
                        frameActivity.navigationBadge.setColor(ContextCompat.getColor(frameActivity, R.color.badge_background));
                        frameActivity.navigationBadge.setTextColor(ContextCompat.getColor(frameActivity, android.R.color.white));
                        frameActivity.navigationBadge.build();
                        // The navigation badge is 28 by 28 dp and the list item badge is 60 by 40
                        // dp, both converted with dpToPx. Both badges start hidden.
                        int leftWidth = frameActivity.dpToPx(28);
                        int leftHeight = frameActivity.dpToPx(28);
                        frameActivity.navigationBadge.setWidth(leftWidth);
                        frameActivity.navigationBadge.setHeight(leftHeight);
                        frameActivity.navigationBadge.setVisible(false);
                        frameActivity.navigationBadge.attach(child);
                        frameActivity.listItemBadge = new BadgeView(frameActivity);
                        frameActivity.listItemBadge.setColor(ContextCompat.getColor(frameActivity, R.color.badge_background));
                        frameActivity.listItemBadge.setTextColor(ContextCompat.getColor(frameActivity, android.R.color.white));
                        frameActivity.listItemBadge.build();
                        int rightWidth = frameActivity.dpToPx(60);
                        int rightHeight = frameActivity.dpToPx(40);
                        frameActivity.listItemBadge.setWidth(rightWidth);
                        frameActivity.listItemBadge.setHeight(rightHeight);
                        frameActivity.listItemBadge.setVisible(false);
                        frameActivity.listItemBadge.attach(frameActivity.binding.listItem);
                        return;
                    }
                }
                return;
            case 15:
                ActivityState activityState = (ActivityState) this.target;
                // The save path comes from a template formatted with the activity's fileName.
                FileAccess gameFile = FileAccess.create(String.format(Templates.WIDE_ANGLE_SAV.get(), ((IPadSuperWideAngleActivity) activityState.activity).fileName));
                try {
                    // Any exception while reading is swallowed, which leaves gvas null.
                    gvas = SavFile.readToObject(gameFile.getPath());
                } catch (Exception ignored) {
                }
                AlertDialog dialog = (AlertDialog) activityState.dialog;
                Activity stateActivity = (IPadSuperWideAngleActivity) activityState.activity;
                // When the read fails, ActionRunnable with code 7 and the dialog is posted to the
                // UI thread, and nothing is written.
                if (gvas == null) {
                    stateActivity.runOnUiThread(new ActionRunnable(this, 7, dialog));
                    return;
                }
                SavFile.modifyInt(gvas, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 90);
                // The result of writeBytes and two checks on the path held in data, which must be
                // a String, are handed to DismissRunnable on the UI thread.
                boolean written = gameFile.writeBytes(SavFile.writeObject(gvas));
                String savePath = (String) activityState.data;
                boolean exists = FileAccess.create(savePath).exists();
                boolean isFile = FileAccess.create(savePath.concat(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))).isFile();
                stateActivity.runOnUiThread(new DismissRunnable(this, dialog, written, exists, isFile));
                return;
            case 16:
                LockSwitchListener lockListener = (LockSwitchListener) this.target;
                FileAccess saveFile = FileAccess.create(String.format(Templates.WIDE_ANGLE_SAV.get(), ((IPadSuperWideAngleActivity) lockListener.target).fileName));
                try {
                    gvas = SavFile.readToObject(saveFile.getPath());
                } catch (Exception ignored) {
                }
                Activity wideAngleActivity = (IPadSuperWideAngleActivity) lockListener.target;
                // When the read fails, ActionRunnable with code 8 is posted, with the scratch
                // object cast to the dialog, and nothing is written.
                if (gvas == null) {
                    AlertDialog progressDialog = (AlertDialog) lockListener.scratch;
                    wideAngleActivity.runOnUiThread(new ActionRunnable(this, 8, progressDialog));
                    return;
                }
                SavFile.modifyInt(gvas, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 90);
                boolean saveWritten = saveFile.writeBytes(SavFile.writeObject(gvas));
                FileAccess storeFile = (FileAccess) lockListener.store;
                // The exists() result is discarded; createFile and writeText run either way.
                storeFile.exists();
                storeFile.createFile();
                storeFile.writeText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                String command = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat((String) lockListener.buffer);
                int accessMode = lockListener.tabWidth;
                // The command is a fixed prefix followed by buffer. It runs through ShizukuShell
                // for mode 3 or LocalShell for mode 4, and any other mode skips it. The
                // ResultRunnable posted afterwards carries only saveWritten, not any outcome of
                // the command.
                if (AccessModes.isMode(accessMode, 3)) {
                    ShizukuShell.run(command);
                } else if (AccessModes.isMode(accessMode, 4)) {
                    LocalShell.run(command);
                }
                wideAngleActivity.runOnUiThread(new ResultRunnable(this, saveWritten, 1));
                return;
            case 17:
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                FileAccess folder = FileAccess.create(String.format(Templates.SURPLICE_DIR.get(), ((SurpliceActivity) this.target).subtitle));
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + folder);
                // Creates the folder and its parents before listing its entries, whose count is
                // then logged.
                folder.createWithParents();
                String[] list = folder.list();
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + list.length);
                return;
            case 18:
                // Lowers the calling thread's priority to background before running the wrapped
                // runnable. The priority is not restored afterwards.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.target).run();
                return;
            case 19:
                ActivityState queueState = (ActivityState) this.target;
                // Calling getClass() throws NullPointerException on a null target before the loop
                // starts.
                queueState.getClass();
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and each one is handed to
                        // onRecycled. The data field must hold the ReferenceQueue, and every entry
                        // in it must be a CleanupRef.
                        queueState.onRecycled((CleanupRef) ((ReferenceQueue) queueState.data).remove());
                    } catch (InterruptedException interrupted) {
                        // Catching InterruptedException clears the interrupt flag, so it is set
                        // again here for the caller before the loop exits.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }
    }
}
