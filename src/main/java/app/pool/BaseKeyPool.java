/*
 * Keys offered while twenty are already held are dropped without notice; the deque keeps accepted
 * keys in offer order.
 */
package app.pool;

import java.util.ArrayDeque;

/** Keeps up to 20 handed-back keys for reuse. */
public abstract class BaseKeyPool {
	private final ArrayDeque<Poolable> keys = new ArrayDeque<>();

	public void offer(final Poolable key) {
		if (keys.size() < 20) {
			keys.offer(key);
		}
	}
}
