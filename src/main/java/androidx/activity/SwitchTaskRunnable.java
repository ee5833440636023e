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
import com.bumptech.glide.StringDecoder;
import com.bumptech.glide.manager.ResultRunnable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.action.Templates;
import anim.FadeHolder;
import badge.BadgeView;
import cache.CleanupRef;
import app.dialogs.DismissRunnable;
import app.dialogs.TextWidthMeasurer;
import gradient.GradientView;
import html.HtmlBuilder;
import list.ListScroller;
import menu.MenuLock;
import androidx.core.content.ContextCompat;
import scroll.ScrollState;
import scroll.SmoothScroller;
import app.shizuku.bridge.LocalShell;
import app.shizuku.bridge.ShizukuShell;
import app.overlay.state.ActivityState;
import storage.FileAccess;
import views.ViewTags;
import app.view.util.ViewUtils;
import widget.PanelCallback;
import widget.PanelHolder;
import androidx.appcompat.app.AlertDialog;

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
            case 1:
                androidx.fragment.app.TransitionHolder holder = (androidx.fragment.app.TransitionHolder) this.target;
                holder.container.endViewTransition(holder.view);
                holder.runner.finish();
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
            case 14:
                for (int i6 = 0; i6 < ((FrameActivity) this.target).binding.toolbar.getChildCount(); i6++) {
                    View childAt = ((FrameActivity) this.target).binding.toolbar.getChildAt(i6);
                    if (childAt instanceof ImageView) {
                        ((FrameActivity) this.target).leftIcon = new BadgeView((FrameActivity) this.target);
                        ((FrameActivity) this.target).leftIcon.setColor(ContextCompat.getColor((FrameActivity) this.target, 2131034982));
                        ((FrameActivity) this.target).leftIcon.setTextColor(ContextCompat.getColor((FrameActivity) this.target, android.R.color.white));
                        ((FrameActivity) this.target).leftIcon.build();
                        int dp = ((FrameActivity) this.target).dpToPx(28);
                        int dp2 = ((FrameActivity) this.target).dpToPx(28);
                        ((FrameActivity) this.target).leftIcon.setWidth(dp);
                        ((FrameActivity) this.target).leftIcon.setHeight(dp2);
                        ((FrameActivity) this.target).leftIcon.setVisible(false);
                        ((FrameActivity) this.target).leftIcon.attach(childAt);
                        ((FrameActivity) this.target).rightIcon = new BadgeView((FrameActivity) this.target);
                        ((FrameActivity) this.target).rightIcon.setColor(ContextCompat.getColor((FrameActivity) this.target, 2131034982));
                        ((FrameActivity) this.target).rightIcon.setTextColor(ContextCompat.getColor((FrameActivity) this.target, android.R.color.white));
                        ((FrameActivity) this.target).rightIcon.build();
                        int dp3 = ((FrameActivity) this.target).dpToPx(60);
                        int dp4 = ((FrameActivity) this.target).dpToPx(40);
                        ((FrameActivity) this.target).rightIcon.setWidth(dp3);
                        ((FrameActivity) this.target).rightIcon.setHeight(dp4);
                        ((FrameActivity) this.target).rightIcon.setVisible(false);
                        ((FrameActivity) this.target).rightIcon.attach(((FrameActivity) this.target).binding.layoutThree);
                        return;
                    }
                }
                return;
            case 15:
                ActivityState activityState = (ActivityState) this.target;
                FileAccess of = FileAccess.create(String.format(Templates.WIDE_ANGLE_SAV.get(), ((IPadSuperWideAngleActivity) activityState.activity).fileName));
                try {
                    gvas = SavFile.readToObject(of.getPath());
                } catch (Exception unused) {
                }
                AlertDialog progressDialog2 = (AlertDialog) activityState.dialog;
                Activity activity2 = (IPadSuperWideAngleActivity) activityState.activity;
                if (gvas == null) {
                    activity2.runOnUiThread(new ActionRunnable(this, 7, progressDialog2));
                    return;
                }
                SavFile.modifyInt(gvas, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 90);
                boolean write = of.writeBytes(SavFile.writeObject(gvas));
                String savePath = (String) activityState.data;
                boolean exists = FileAccess.create(savePath).exists();
                boolean isFile = FileAccess.create(savePath.concat(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))).isFile();
                activity2.runOnUiThread(new DismissRunnable(this, progressDialog2, write, exists, isFile));
                return;
            case 16:
                TextWidthMeasurer measurer = (TextWidthMeasurer) this.target;
                FileAccess of3 = FileAccess.create(String.format(Templates.WIDE_ANGLE_SAV.get(), ((IPadSuperWideAngleActivity) measurer.target).fileName));
                try {
                    gvas = SavFile.readToObject(of3.getPath());
                } catch (Exception unused2) {
                }
                Activity activity3 = (IPadSuperWideAngleActivity) measurer.target;
                if (gvas == null) {
                    AlertDialog progressDialog = (AlertDialog) measurer.scratch;
                    activity3.runOnUiThread(new ActionRunnable(this, 8, progressDialog));
                    return;
                }
                SavFile.modifyInt(gvas, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 90);
                boolean write2 = of3.writeBytes(SavFile.writeObject(gvas));
                FileAccess fileAccess3 = (FileAccess) measurer.store;
                fileAccess3.exists();
                fileAccess3.createFile();
                fileAccess3.writeText(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                String command = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat((String) measurer.buffer);
                int i7 = measurer.tabWidth;
                if (HtmlBuilder.hasFlag(i7, 3)) {
                    ShizukuShell.run(command);
                } else if (HtmlBuilder.hasFlag(i7, 4)) {
                    LocalShell.run(command);
                }
                activity3.runOnUiThread(new ResultRunnable(this, write2, 1));
                return;
            case 17:
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                FileAccess of4 = FileAccess.create(String.format(Templates.SURPLICE_DIR.get(), ((SurpliceActivity) this.target).subtitle));
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + of4);
                of4.createWithParents();
                String[] list = of4.list();
                Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + list.length);
                return;
            case 18:
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 19:
                ActivityState queueState = (ActivityState) this.target;
                queueState.getClass();
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        queueState.onRecycled((CleanupRef) ((ReferenceQueue) queueState.data).remove());
                    } catch (InterruptedException unused3) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }
    }
}
