/*
 * Plain holder of an int key, a value and a long timestamp.
 */
package app.cache;

/** One entry of TaskCallback's cache role. */
public final class CacheEntry {
    public int key;
    public Object value;
    public long timestamp;
}
