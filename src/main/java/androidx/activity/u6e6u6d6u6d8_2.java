package androidx.activity;

/** A runnable waiting to run once (the fully-drawn executor's pending task). */
public final class u6e6u6d6u6d8_2 {
    public Runnable ۦۖۦ;
}
