/*
 * Pool key matching bitmaps by size and Bitmap.Config, with a null config hashing as 0, e.g. size
 * 100 gives 3100. Both fields are mutable, so they must not change while the key is held in a
 * hash-based collection.
 */
package app.pool;

import android.graphics.Bitmap;

import app.util.Util;

public final class BitmapKey implements Poolable {

	public final KeyPool pool;
	public int size;
	public Bitmap.Config config;

	public BitmapKey(final KeyPool pool) {
		this.pool = pool;
	}

	@Override
	public boolean equals(final Object other) {
		if (other instanceof BitmapKey) {
			final BitmapKey otherKey = (BitmapKey) other;
			return this.size == otherKey.size && Util.isEqual(this.config, otherKey.config);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = this.size;
		result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return SizeConfigFormatter.format(this.size, this.config);
	}

	@Override
	public void offer() {
		this.pool.offer(this);
	}
}
