/*
 * Masking the second int keeps its sign from filling the high half; for example, of(1, -1) gives
 * 0x00000001FFFFFFFF.
 */
package app.text.util;

/** Two ints packed in one long, the first in the high half. */
public abstract class IntPair {
    public static long of(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
