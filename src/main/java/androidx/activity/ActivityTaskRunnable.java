package androidx.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ProcessLifecycleState;

import androidx.collection.SimpleArrayMap;
import badge.BadgeView;
import app.account.handlers.AppListCallback;
import compat.FrameCallbackHolder;
import completion.ActionWindow;
import completion.CompletionTask;
import completion.CompletionWindow;
import completion.DiagnosticPopup;
import completion.MagnifierWindow;
import compat.TypefaceBuilder;
import app.action.ConfigHolder;
import androidx.core.content.ContextCompat;
import countdown.CountdownUpdate;
import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;
import storage.FileAccess;
import fontquery.FontQueryResult;
import frames.FrameCallbackAdapter;
import relaunch.ActivityRestarter;
import relaunch.RestartCallbacks;
import spring.AnimationLoop;
import spring.ScaleChangeListener;
import spring.SpringAnimator;
import spring.SpringModel;
import spring.SpringState;
import textmodel.DiagnosticItem;

import bom.game.tools.R;
import bom.game.tools.activities.function.CodeEditorActivity;
import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.HelpActivity;
import bom.game.tools.activities.normal.LoginActivity;
import bom.game.tools.activities.normal.OnlineCustomerServiceActivity;
import game.tools.utils.Api;
import game.tools.utils.TextDecoder;

import com.google.android.material.card.MaterialCardView;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * Runs one of several posted tasks on {@link #target}, chosen by {@link #kind}: screen tasks (7 the game list, 8 the help
 * badge, 9 the login code countdown, 10/11 customer service scrolling, 12 the code editor's file) and library steps.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = (ComponentActivity) this.target;
                activity.invalidateOptionsMenu();
                return;
            }
            case 1: {
                PendingTask pending = (PendingTask) this.target;
                Runnable runnable = pending.runnable;
                if (runnable != null) {
                    runnable.run();
                    pending.runnable = null;
                }
                return;
            }
            case 2:
                DrawnReporter.runReport((DrawnReporter) this.target);
                return;
            case 3: {
                androidx.emoji2.text.FontMetadataLoader loader = (androidx.emoji2.text.FontMetadataLoader) this.target;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontQueryResult font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.LoginEditorHolder metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = TypefaceBuilder.impl.createFromFonts(context, new FontQueryResult[]{font}, 0);
                        MappedByteBuffer buffer = com.bumptech.glide.StringDecoder.mapFont(loader.context, font.source);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.LoginEditorHolder(typeface,
                                    com.bumptech.glide.StringDecoder.metadataList(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        com.bumptech.glide.StringDecoder callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        com.bumptech.glide.StringDecoder callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 4: {
                ProcessLifecycleState processState = (ProcessLifecycleState) this.target;
                int resumedCount = processState.resumedCounter;
                androidx.lifecycle.LifecycleRegistry registry = processState.registry;
                if (resumedCount == 0) {
                    processState.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (processState.startedCounter == 0 && processState.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processState.stopSent = true;
                }
                return;
            }
            case 5: {
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                boolean needsRelaunch = sdk == 26 || sdk == 27;
                Method method = ActivityRestarter.requestRelaunchMethod;
                if ((!needsRelaunch || method != null)
                        && (ActivityRestarter.stopMethod != null || ActivityRestarter.fallbackStopMethod != null)) {
                    try {
                        Object token = ActivityRestarter.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRestarter.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                RestartCallbacks restartCallbacks = new RestartCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(restartCallbacks);
                                Handler handler = ActivityRestarter.mainHandler;
                                handler.post(new com.bumptech.glide.manager.ChipSelectionTask(restartCallbacks, token, 3, false));
                                try {
                                    if (needsRelaunch) {
                                        method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new com.bumptech.glide.manager.ChipSelectionTask(application, restartCallbacks, 4, false));
                                }
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                        // fall back to a plain recreate below
                    }
                }
                activity.recreate();
                return;
            }
            case 6: {
                FrameCallbackHolder callbackHolder = ((AnimationLoop) this.target).frameCallback;
                long frameTime = SystemClock.uptimeMillis();
                AnimationLoop animationLoop = (AnimationLoop) callbackHolder.owner;
                long currentTime = SystemClock.uptimeMillis();
                int index = 0;
                ArrayList callbacks;
                while (true) {
                    callbacks = animationLoop.callbacks;
                    if (index >= callbacks.size()) {
                        break;
                    }
                    SpringAnimator animator = (SpringAnimator) callbacks.get(index);
                    if (animator != null) {
                        SimpleArrayMap delayedStartTimes = animationLoop.delayedStartTimes;
                        Long delayedStart = (Long) delayedStartTimes.get(animator);
                        if (delayedStart == null || delayedStart.longValue() < currentTime) {
                            if (delayedStart != null) {
                                delayedStartTimes.remove(animator);
                            }
                            long lastFrameTime = animator.lastFrameTime;
                            if (lastFrameTime == 0L) {
                                animator.lastFrameTime = frameTime;
                                animator.setPropertyValue(animator.value);
                            } else {
                                animator.lastFrameTime = frameTime;
                                float scale = SpringAnimator.getAnimationLoop().durationScale;
                                long deltaTime = scale == 0.0F ? Integer.MAX_VALUE : (long) ((frameTime - lastFrameTime) / scale);
                                boolean finished;
                                if (animator.endRequested) {
                                    float pendingPosition = animator.pendingPosition;
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animator.spring.finalPosition = pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    animator.endRequested = false;
                                    finished = true;
                                } else {
                                    if (animator.pendingPosition != Float.MAX_VALUE) {
                                        SpringModel spring = animator.spring;
                                        double value = animator.value;
                                        double velocity = animator.velocity;
                                        long halfDelta = deltaTime / 2L;
                                        SpringState firstHalf = spring.updateValues(value, velocity, halfDelta);
                                        SpringModel nextSpring = animator.spring;
                                        nextSpring.finalPosition = animator.pendingPosition;
                                        animator.pendingPosition = Float.MAX_VALUE;
                                        SpringState secondHalf = nextSpring.updateValues(firstHalf.value, firstHalf.velocity, halfDelta);
                                        animator.value = secondHalf.value;
                                        animator.velocity = secondHalf.velocity;
                                    } else {
                                        SpringState state = animator.spring.updateValues(animator.value, animator.velocity, deltaTime);
                                        animator.value = state.value;
                                        animator.velocity = state.velocity;
                                    }
                                    animator.value = Math.max(animator.value, -Float.MAX_VALUE);
                                    animator.value = Math.min(animator.value, Float.MAX_VALUE);
                                    float currentValue = animator.value;
                                    float currentVelocity = animator.velocity;
                                    SpringModel spring = animator.spring;
                                    if (Math.abs(currentVelocity) < spring.velocityThreshold
                                            && Math.abs(currentValue - (float) spring.finalPosition) < spring.valueThreshold) {
                                        animator.value = (float) animator.spring.finalPosition;
                                        animator.velocity = 0.0f;
                                        finished = true;
                                    } else {
                                        finished = false;
                                    }
                                }
                                animator.value = Math.min(animator.value, Float.MAX_VALUE);
                                animator.value = Math.max(animator.value, -Float.MAX_VALUE);
                                animator.setPropertyValue(animator.value);
                                if (finished) {
                                    animator.running = false;
                                    AnimationLoop loop = SpringAnimator.getAnimationLoop();
                                    loop.delayedStartTimes.remove(animator);
                                    ArrayList loopCallbacks = loop.callbacks;
                                    int position = loopCallbacks.indexOf(animator);
                                    if (position >= 0) {
                                        loopCallbacks.set(position, null);
                                        loop.listDirty = true;
                                    }
                                    animator.lastFrameTime = 0L;
                                    ArrayList endListeners = animator.endListeners;
                                    for (int i = 0; i < endListeners.size(); i++) {
                                        if (endListeners.get(i) != null) {
                                            // a non-null end listener cannot be cast here
                                            throw new ClassCastException();
                                        }
                                    }
                                    for (int size = endListeners.size() - 1; size >= 0; size--) {
                                        if (endListeners.get(size) == null) {
                                            endListeners.remove(size);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    index++;
                }
                if (animationLoop.listDirty) {
                    for (int size = callbacks.size() - 1; size >= 0; size--) {
                        if (callbacks.get(size) == null) {
                            callbacks.remove(size);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        androidx.emoji2.text.MessageDialogBuilder scaleListenerHolder = animationLoop.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) scaleListenerHolder.loopHandle);
                        scaleListenerHolder.loopHandle = null;
                    }
                    animationLoop.listDirty = false;
                }
                if (callbacks.size() > 0) {
                    androidx.emoji2.text.MessageDialogBuilder frameProvider = animationLoop.frameProvider;
                    FrameCallbackAdapter frameCallback = new FrameCallbackAdapter(1, animationLoop.frameRunnable);
                    ((Choreographer) frameProvider.loopHandle).postFrameCallback(frameCallback);
                }
                return;
            }
            case 7: {
                FrameActivity frameActivity = (FrameActivity) this.target;
                Api.CLIENT.request(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new AppListCallback(frameActivity, 1));
                return;
            }
            case 8: {
                HelpActivity helpActivity = (HelpActivity) this.target;
                BadgeView badgeView = new BadgeView(helpActivity);
                helpActivity.badge = badgeView;
                badgeView.setColor(ContextCompat.getColor(helpActivity, R.color.badge_background));
                helpActivity.badge.setTextColor(ContextCompat.getColor(helpActivity, android.R.color.white));
                helpActivity.badge.build();
                int width = (int) (60 * helpActivity.getResources().getDisplayMetrics().density);
                int height = (int) (48 * helpActivity.getResources().getDisplayMetrics().density);
                helpActivity.badge.setWidth(width);
                helpActivity.badge.setHeight(height);
                helpActivity.badge.attach((MaterialCardView) helpActivity.binding.cardView);
                int count = ConfigHolder.config.pendingCount;
                if (count > 0) {
                    helpActivity.badge.setCount(count);
                    helpActivity.badge.setVisible(true);
                } else {
                    helpActivity.badge.setVisible(false);
                }
                return;
            }
            case 9: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                for (int seconds = 60; seconds >= 0; seconds--) {
                    loginActivity.runOnUiThread(new CountdownUpdate(seconds, 1, loginActivity));
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            }
            case 10:
                ((NestedScrollView) ((OnlineCustomerServiceActivity) ((androidx.emoji2.text.MessageDialogBuilder) this.target).owner).binding.containerView).fullScroll(View.FOCUS_DOWN);
                return;
            case 11:
                ((NestedScrollView) ((OnlineCustomerServiceActivity) ((androidx.emoji2.text.MessageDialogBuilder) this.target).owner).binding.containerView).fullScroll(View.FOCUS_DOWN);
                return;
            case 12: {
                CodeEditorActivity codeEditorActivity = (CodeEditorActivity) this.target;
                FileAccess fileAccess = FileAccess.create(codeEditorActivity.filePath);
                String extension = CodeEditorActivity.extensionOf(codeEditorActivity.filePath);
                String content;
                try {
                    content = fileAccess.readText();
                } catch (Exception e) {
                    String message = e.getMessage();
                    codeEditorActivity.runOnUiThread(new androidx.emoji2.text.PostedTask(codeEditorActivity, message, extension, 3));
                    return;
                }
                if (codeEditorActivity.extra.equals(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        && extension.equals(com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        && !TextUtils.isEmpty(content)) {
                    String[] split = content.split("\n");
                    StringBuilder sb = new StringBuilder();
                    for (String line : split) {
                        String prefix = TextDecoder.PREFIX;
                        if (line.startsWith(prefix)) {
                            sb.append("\n");
                            sb.append(prefix);
                            for (int pos = 7; pos < line.length(); pos += 2) {
                                sb.append(TextDecoder.lookupWord(line.substring(pos, pos + 2)));
                            }
                        } else {
                            sb.append("\n");
                            sb.append(line);
                        }
                    }
                    content = com.bumptech.glide.StringDecoder.transform(sb.toString().substring(1), null,
                            com.bumptech.glide.StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                codeEditorActivity.runOnUiThread(new androidx.emoji2.text.PostedTask(codeEditorActivity, content, extension, 3));
                return;
            }
            case 13: {
                View view = (View) this.target;
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 16:
                ((ClearIconDelegate) this.target).animateIcon(true);
                return;
            case 17: {
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.setIconChecked(isPopupShowing);
                dropdownDelegate.iconChecked = isPopupShowing;
                return;
            }
            case 21: {
                CompletionWindow completionWindow = ((CompletionTask) this.target).window;
                completionWindow.loading = false;
                completionWindow.layout.progressBar.setVisibility(View.GONE);
                return;
            }
            case 22: {
                DiagnosticPopup diagnosticPopup = (DiagnosticPopup) this.target;
                DiagnosticItem diagnostic = diagnosticPopup.currentDiagnostic;
                boolean isShowing = diagnosticPopup.tooltip.isShowing();
                CodeEditor codeEditor = diagnosticPopup.editor;
                if (isShowing) {
                    if (diagnosticPopup.hovered || diagnostic == null) {
                        return;
                    }
                    codeEditor.getDiagnostics();
                    diagnosticPopup.updateTooltip();
                    return;
                } else if (diagnostic == null) {
                    return;
                } else {
                    codeEditor.getDiagnostics();
                    diagnosticPopup.updateTooltip();
                    return;
                }
            }
            case 23:
                ((ActionWindow) this.target).displayWindow();
                return;
            case 24:
                ((MagnifierWindow) this.target).updateDisplay();
                return;
        }
    }
}
