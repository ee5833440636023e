/*
 * Numbers option sets from 1 and converts an option number to the zero-based text the profile
 * writes.
 */
package markup;

/** Helpers of ConfigApplyTask's graphics profile; its option sets are numbered 1..n. */
public final class ProfileOptions {

    /** The options 1..n of a set. */
    public static int[] getValues(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The CVar value of option n: its position from 0. */
    public static String toText(int n) {
        // Option 1 gives "0" and option 3 gives "2".
        return String.valueOf(n - 1);
    }

    public static StringBuilder wrap(String text) {
        return new StringBuilder(text);
    }
}
