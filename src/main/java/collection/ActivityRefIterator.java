package collection;

import java.util.Iterator;

/** Walks an ActivityRefs. */
public final class ActivityRefIterator {
    private final Iterator<?> iterator;

    public ActivityRefIterator(ActivityRefs refs) {
        this.iterator = refs.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
