/*
 * Turns a mode number into a backend number by subtracting one, so mode 3 gives 2.
 */
package util;

public final class ModeResolver {

    /**
     * Maps AccessController's mode (1 files, 2 SAF, 3 Shizuku, 4 root; saved as mode - 1) to the
     * backend number that FileAccess.create picks.
     */
    public static int resolveMode(int mode) {
        return mode - 1;
    }
}
