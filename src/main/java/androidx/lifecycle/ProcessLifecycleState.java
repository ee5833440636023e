/*
 * Plain mutable state with no logic; the code updating these counters and flags must keep them
 * consistent.
 */
package androidx.lifecycle;

/** The process lifecycle owner's counters. */
public final class ProcessLifecycleState {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
