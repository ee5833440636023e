/*
 * Turns an expected element count into a hash capacity for a 0.75 load factor. For example, 12
 * gives 12/0.75+1 = 17, counts under 3 just add one, and counts from 2^30 up get
 * Integer.MAX_VALUE.
 */
package app.util.collect;

/** Sizes of hash collections. */
public abstract class CollectionUtils {
    /** A capacity that holds the given number of elements without rehashing. */
    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1f);
        }
        return Integer.MAX_VALUE;
    }
}
