/*
 * hexChars maps each value from 0 to 15 to its lowercase digit, and digestChars has room for two
 * digits per byte of a 32-byte digest.
 */
package util;

/** Hex digits, and the shared buffer for the hex text of a SHA-256 digest. */
public abstract class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
    public static final char[] digestChars = new char[64];
}
