/*
 * Pool whose type picks the key it creates: 0 gives ArrayKey, any other value BitmapKey, each tied
 * back to this pool.
 */
package app.pool;

public final class KeyPool extends BaseKeyPool {

	public final int type;

	public KeyPool(final int type) {
		super();
		this.type = type;
	}

	public final Poolable newKey() {
		switch (this.type) {
			case 0: {
				return new ArrayKey(this);
			}
			default:
				return new BitmapKey(this);
		}
	}
}
