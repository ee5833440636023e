/*
 * An access-ordered LinkedHashMap that drops its eldest entry once its size goes past maxSize.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Map;

/** A cache that drops its least recently used entry beyond maxSize entries. */
public class LruMap extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public LruMap(long maxSize) {
        // true selects access order, so a get moves an entry to the end and the eldest entry is
        // the least recently used one.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // This runs after each insert: with maxSize 2, a third put makes the size 3, and one entry
        // is dropped.
        return size() > maxSize;
    }
}
