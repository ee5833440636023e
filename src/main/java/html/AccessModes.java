/*
 * Compares access modes for equality; the private constructor keeps the class from being
 * instantiated.
 */
package html;

/** Access-mode checks. */
public final class AccessModes {

    private AccessModes() {
    }

    /** Whether the access mode is the given one. */
    public static boolean isMode(int mode, int wanted) {
        return mode == wanted;
    }
}
