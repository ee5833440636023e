/*
 * Shared state of the per-frame loop for spring animations: the registered callbacks, a start time
 * per delayed callback, the multiplier applied to durations, a flag for a changed callback list,
 * and the objects that hook the loop into frame timing.
 */
package spring;

import androidx.collection.SimpleArrayMap;
import androidx.emoji2.text.MessageDialogBuilder;

import java.util.ArrayList;

import compat.FrameCallbackHolder;

/** Drives the running spring animations frame by frame. */
public final class AnimationLoop {
    public FrameCallbackHolder frameCallback;
    public final ArrayList callbacks = new ArrayList();
    public final SimpleArrayMap<Object, Long> delayedStartTimes = new SimpleArrayMap<>();
    public float durationScale = 1.0f;
    public boolean listDirty;
    public MessageDialogBuilder scaleListenerHolder;
    public MessageDialogBuilder frameProvider;
    public Runnable frameRunnable;
}
