/*
 * Pool key matching arrays by length and element class, with the class compared by identity;
 * hashCode mixes both, e.g. size 4 with a null class gives 31*4 = 124. offer hands the key back to
 * the pool that made it.
 */
package app.pool;

public final class ArrayKey implements Poolable {

	public final KeyPool pool;
	public int size;
	public Class elementClass;

	public ArrayKey(final KeyPool pool) {
		this.pool = pool;
	}

	@Override
	public boolean equals(final Object other) {
		if (other instanceof ArrayKey) {
			final ArrayKey otherKey = (ArrayKey) other;
			return this.size == otherKey.size && this.elementClass == otherKey.elementClass;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = this.size;
		result = 31 * result + (this.elementClass != null ? this.elementClass.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Key{size=" + this.size + "array=" + this.elementClass + '}';
	}

	@Override
	public void offer() {
		this.pool.offer(this);
	}
}
