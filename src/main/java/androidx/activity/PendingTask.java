package androidx.activity;

/** A runnable waiting to run once (the fully-drawn executor's pending task). */
public final class PendingTask {
    public Runnable runnable;
}
