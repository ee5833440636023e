package app.lock;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/** A list guarded by its own lock. */
public final class LockedEntry {
    public final ReentrantLock entryLock = new ReentrantLock();
    public List data;

    public LockedEntry(List data) {
        this.data = data;
    }
}
