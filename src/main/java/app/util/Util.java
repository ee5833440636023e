/*
 * Null-tolerant equality helper; two nulls count as equal.
 */
package app.util;

public final class Util {

	/** Whether both are null or equal. */
	public static boolean isEqual(final Object a, final Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
