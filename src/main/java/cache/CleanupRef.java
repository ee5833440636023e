package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource, queued when it is collected. */
public final class CleanupRef extends WeakReference<Object> {

    public CleanupRef(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
