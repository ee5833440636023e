/*
 * Joins base and child with no separator, so "a" and "b" give "ab".
 */
package util;

public final class PathBuilder {

    public static String concat(String base, String child) {
        return base + child;
    }
}
