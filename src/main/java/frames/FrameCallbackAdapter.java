/*
 * Adapts a Runnable to a one-shot Choreographer callback. Each post runs the task once, whatever
 * the frame time or kind.
 */
package frames;

import android.view.Choreographer;

/** Runs a task on the next frame. */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable task;

    public FrameCallbackAdapter(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.run();
    }
}
