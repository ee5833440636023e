/*
 * Maps levels 1 to 7 onto the FPS table: level 1 gives "20" and level 5 gives "60". Any other
 * level throws ArrayIndexOutOfBoundsException.
 */
package paths;

/** The frames per second of ConfigApplyTask's seven frame-rate levels. */
public final class FrameRates {
    private static final int[] FPS = {20, 25, 30, 40, 60, 90, 120};

    public static String toText(int level) {
        return String.valueOf(FPS[level - 1]);
    }
}
