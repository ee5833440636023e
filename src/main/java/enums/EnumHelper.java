/*
 * Converts between 1-based mode values and 0-based indexes.
 */
package enums;

/** The file-access modes as numbers 1..n (an enum kept as ints). */
public final class EnumHelper {

    /**
     * values(3) gives {1, 2, 3}. A count of 0 gives an empty array, and a negative count throws
     * NegativeArraySizeException.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * ordinal(1) is 0, so a 1-based value becomes an array index.
     */
    public static int ordinal(int value) {
        return value - 1;
    }
}
