package spring;

import androidx.emoji2.text.MessageDialogBuilder;

import java.util.ArrayList;

import arraymap.SmallArrayMap;
import compat.FrameCallbackHolder;

/** Drives the running spring animations frame by frame. */
public final class AnimationLoop {
    public FrameCallbackHolder frameCallback;
    public final ArrayList callbacks = new ArrayList();
    public final SmallArrayMap delayedStartTimes = new SmallArrayMap();
    public float durationScale = 1.0f;
    public boolean listDirty;
    public MessageDialogBuilder scaleListenerHolder;
    public MessageDialogBuilder frameProvider;
    public Runnable frameRunnable;
}
