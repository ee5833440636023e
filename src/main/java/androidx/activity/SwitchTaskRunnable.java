package androidx.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bom.game.tools.activities.function.IPadSuperWideAngleActivity;
import bom.game.tools.activities.function.SurpliceActivity;
import bom.game.tools.activities.normal.FrameActivity;
import game.tools.utils.ActionRunnable;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import com.bumptech.glide.manager.ResultRunnable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.action.Templates;
import anim.FadeHolder;
import bottom.BottomSheetTask;
import builder.IconBuilder;
import cache.CleanupRef;
import app.dialogs.DismissRunnable;
import app.dialogs.TextWidthMeasurer;
import drawer.DrawerAction;
import drawer.DrawerLayoutParams;
import gradient.GradientView;
import html.HtmlBuilder;
import list.ListScroller;
import menu.MenuLock;
import res.ResourceHelper;
import scroll.ScrollState;
import scroll.SmoothScroller;
import shizuku.ShizukuCopier;
import app.shizuku.bridge.ShizukuShell;
import app.overlay.state.ActivityState;
import storage.FileAccess;
import views.ViewTags;
import app.view.util.ViewUtils;
import widget.PanelCallback;
import widget.PanelHolder;
import widget.ProgressDialog;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

/**
 * Runs one of several posted tasks on {@link #target}, chosen by {@link #taskId}.
 */
public final class SwitchTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public SwitchTaskRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Gvas gvas = null;
        int i2 = 0;
        switch (this.taskId) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                try {
                    ComponentActivity.superOnBackPressed(componentActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
            case 1:
                androidx.fragment.app.TransitionHolder holder = (androidx.fragment.app.TransitionHolder) this.target;
                holder.container.endViewTransition(holder.view);
                holder.runner.finish();
                return;
            case 2:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 3:
                ((FragmentManager) this.target).execPendingActions(true);
                return;
            case 4:
                RequestManager requestManager = (RequestManager) this.target;
                requestManager.lifecycle.addListener(requestManager);
                return;
            case 5:
                PanelHolder holder2 = (PanelHolder) this.target;
                PanelCallback callback = holder2.callback;
                Menu menu = holder2.getMenu();
                MenuLock menuLock = menu instanceof MenuLock ? (MenuLock) menu : null;
                if (menuLock != null) {
                    menuLock.lock();
                }
                try {
                    menu.clear();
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
                GradientView gradientView = (GradientView) this.target;
                gradientView.cachedState = null;
                gradientView.drawableStateChanged();
                return;
            case 7:
                SearchView$SearchAutoComplete searchView$SearchAutoComplete = (SearchView$SearchAutoComplete) this.target;
                if (searchView$SearchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchView$SearchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchView$SearchAutoComplete, 0);
                    searchView$SearchAutoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 8:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 9:
                FadeHolder holder3 = (FadeHolder) this.target;
                int i4 = holder3.state;
                ValueAnimator valueAnimator = holder3.animator;
                if (i4 != 1) {
                    if (i4 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                holder3.state = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 10:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 11:
                ((ListScroller) this.target).setScrollState(0);
                return;
            case 12:
                SmoothScroller smoothScroller = (SmoothScroller) this.target;
                if (smoothScroller.running) {
                    boolean z9 = smoothScroller.firstRun;
                    ScrollState scrollState = smoothScroller.scrollState;
                    if (z9) {
                        smoothScroller.firstRun = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.endTime = -1L;
                        scrollState.lastTime = currentAnimationTimeMillis;
                        scrollState.scale = 0.5f;
                    }
                    if ((scrollState.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.endTime + scrollState.duration) || !smoothScroller.hasMore()) {
                        smoothScroller.running = false;
                        return;
                    }
                    boolean z10 = smoothScroller.needsCancel;
                    View view = smoothScroller.view;
                    if (z10) {
                        smoothScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    if (scrollState.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float interpolate = scrollState.interpolate(currentAnimationTimeMillis2);
                    long elapsed = currentAnimationTimeMillis2 - scrollState.lastTime;
                    scrollState.lastTime = currentAnimationTimeMillis2;
                    // Speed follows 4f - 4f^2 of the interpolated value.
                    int delta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollState.factor);
                    smoothScroller.list.scrollListBy(delta);
                    WeakHashMap weakHashMap = ViewTags.transitionNames;
                    view.postOnAnimation(this);
                    return;
                }
                return;
            case 13:
                DrawerAction drawerAction = (DrawerAction) this.target;
                int i5 = drawerAction.dragger.edgeSize;
                int gravity = drawerAction.gravity;
                boolean z11 = gravity == 3;
                DrawerLayout drawerLayout = drawerAction.drawer;
                View findDrawerWithGravity;
                int width;
                if (z11) {
                    findDrawerWithGravity = drawerLayout.findDrawerWithGravity(3);
                    width = (findDrawerWithGravity != null ? -findDrawerWithGravity.getWidth() : 0) + i5;
                } else {
                    findDrawerWithGravity = drawerLayout.findDrawerWithGravity(5);
                    width = drawerLayout.getWidth() - i5;
                }
                if (findDrawerWithGravity != null
                        && ((z11 && findDrawerWithGravity.getLeft() < width) || (!z11 && findDrawerWithGravity.getLeft() > width))
                        && drawerLayout.getDrawerLockMode(findDrawerWithGravity) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) findDrawerWithGravity.getLayoutParams();
                    drawerAction.dragger.smoothSlideTo(findDrawerWithGravity, width, findDrawerWithGravity.getTop());
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    View findDrawerWithGravity2 = drawerLayout.findDrawerWithGravity(gravity == 3 ? 5 : 3);
                    if (findDrawerWithGravity2 != null) {
                        drawerLayout.closeDrawer(findDrawerWithGravity2);
                    }
                    if (drawerLayout.mChildrenCanceledTouch) {
                        return;
                    }
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                    int childCount = drawerLayout.getChildCount();
                    while (i2 < childCount) {
                        drawerLayout.getChildAt(i2).dispatchTouchEvent(obtain2);
                        i2++;
                    }
                    obtain2.recycle();
                    drawerLayout.mChildrenCanceledTouch = true;
                    return;
                }
                return;
            case 14:
                for (int i6 = 0; i6 < ((FrameActivity) this.target).layout.content.getChildCount(); i6++) {
                    View childAt = ((FrameActivity) this.target).layout.content.getChildAt(i6);
                    if (childAt instanceof ImageView) {
                        ((FrameActivity) this.target).leftIcon = new IconBuilder((FrameActivity) this.target);
                        ((FrameActivity) this.target).leftIcon.setColor(ResourceHelper.color((FrameActivity) this.target, 2131034982));
                        ((FrameActivity) this.target).leftIcon.setStrokeColor(ResourceHelper.color((FrameActivity) this.target, android.R.color.white));
                        ((FrameActivity) this.target).leftIcon.build();
                        int dp = ((FrameActivity) this.target).dp(28);
                        int dp2 = ((FrameActivity) this.target).dp(28);
                        ((FrameActivity) this.target).leftIcon.setWidth(dp);
                        ((FrameActivity) this.target).leftIcon.setHeight(dp2);
                        ((FrameActivity) this.target).leftIcon.setVisible(false);
                        ViewUtils.hasInputType(((FrameActivity) this.target).leftIcon, childAt);
                        ((FrameActivity) this.target).rightIcon = new IconBuilder((FrameActivity) this.target);
                        ((FrameActivity) this.target).rightIcon.setColor(ResourceHelper.color((FrameActivity) this.target, 2131034982));
                        ((FrameActivity) this.target).rightIcon.setStrokeColor(ResourceHelper.color((FrameActivity) this.target, android.R.color.white));
                        ((FrameActivity) this.target).rightIcon.build();
                        int dp3 = ((FrameActivity) this.target).dp(60);
                        int dp4 = ((FrameActivity) this.target).dp(40);
                        ((FrameActivity) this.target).rightIcon.setWidth(dp3);
                        ((FrameActivity) this.target).rightIcon.setHeight(dp4);
                        ((FrameActivity) this.target).rightIcon.setVisible(false);
                        ViewUtils.hasInputType(((FrameActivity) this.target).rightIcon, ((FrameActivity) this.target).layout.header);
                        return;
                    }
                }
                return;
            case 15:
                ActivityState activityState = (ActivityState) this.target;
                FileAccess of = FileAccess.of(String.format(Templates.template.get(), ((IPadSuperWideAngleActivity) activityState.activity).path));
                try {
                    gvas = SavFile.readToObject(of.getPath());
                } catch (Exception unused) {
                }
                ProgressDialog progressDialog2 = (ProgressDialog) activityState.dialog;
                Activity activity2 = (IPadSuperWideAngleActivity) activityState.activity;
                if (gvas == null) {
                    activity2.runOnUiThread(new ActionRunnable(this, 7, progressDialog2));
                    return;
                }
                SavFile.modifyInt(gvas, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), 90);
                boolean write = of.write(SavFile.writeObject(gvas));
                String savePath = (String) activityState.data;
                boolean exists = FileAccess.of(savePath).exists();
                boolean isFile = FileAccess.of(savePath.concat(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))).isFile();
                activity2.runOnUiThread(new DismissRunnable(this, progressDialog2, write, exists, isFile));
                return;
            case 16:
                TextWidthMeasurer measurer = (TextWidthMeasurer) this.target;
                FileAccess of3 = FileAccess.of(String.format(Templates.template.get(), ((IPadSuperWideAngleActivity) measurer.activity).path));
                try {
                    gvas = SavFile.readToObject(of3.getPath());
                } catch (Exception unused2) {
                }
                Activity activity3 = (IPadSuperWideAngleActivity) measurer.activity;
                if (gvas == null) {
                    ProgressDialog progressDialog = (ProgressDialog) measurer.dialog;
                    activity3.runOnUiThread(new ActionRunnable(this, 8, progressDialog));
                    return;
                }
                SavFile.modifyInt(gvas, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), 90);
                boolean write2 = of3.write(SavFile.writeObject(gvas));
                FileAccess fileAccess3 = (FileAccess) measurer.file;
                fileAccess3.exists();
                fileAccess3.init();
                fileAccess3.setBase(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                String command = u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}).concat((String) measurer.suffix);
                int i7 = measurer.mode;
                if (HtmlBuilder.isMode(i7, 3)) {
                    ShizukuShell.run(command);
                } else if (HtmlBuilder.isMode(i7, 4)) {
                    ShizukuCopier.copy(command);
                }
                activity3.runOnUiThread(new ResultRunnable(this, write2, 1));
                return;
            case 17:
                Log.e(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                FileAccess of4 = FileAccess.of(String.format(Templates.formats.get(), ((SurpliceActivity) this.target).path));
                Log.e(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}) + of4);
                of4.create();
                String[] list = of4.list();
                Log.e(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}) + list.length);
                return;
            case 18:
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 19:
                ActivityState queueState = (ActivityState) this.target;
                queueState.getClass();
                // Drains the reference queue forever.
                while (true) {
                    try {
                        queueState.onRecycled((CleanupRef) ((ReferenceQueue) queueState.data).remove());
                    } catch (InterruptedException unused3) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 20:
                BottomSheetTask bottomSheetTask = (BottomSheetTask) this.target;
                bottomSheetTask.started = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetTask.sheet;
                ListScroller listScroller = bottomSheetBehavior.viewDragHelper;
                if (listScroller != null && listScroller.isRunning()) {
                    bottomSheetTask.expand(bottomSheetTask.state);
                    return;
                } else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(bottomSheetTask.state);
                    return;
                } else {
                    return;
                }
            default:
                View view2 = ((TextInputLayout) this.target).endLayout.endIconView;
                view2.performClick();
                view2.jumpDrawablesToCurrentState();
                return;
        }
    }
}
