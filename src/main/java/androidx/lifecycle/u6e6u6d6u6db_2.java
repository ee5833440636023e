package androidx.lifecycle;

/** The process lifecycle's events. */
public enum u6e6u6d6u6db_2 {
    ON_PAUSE,
    ON_STOP
}
