/*
 * Formats a size and a bitmap config; for example, 4096 and ARGB_8888 give [4096](ARGB_8888).
 */
package app.pool;

import android.graphics.Bitmap;

public final class SizeConfigFormatter {

	public static String format(final int size, final Bitmap.Config config) {
		return "[" + size + "](" + config + ")";
	}
}
