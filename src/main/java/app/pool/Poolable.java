/*
 * Contract for keys that can return themselves to their pool.
 */
package app.pool;

public interface Poolable {

	void offer();
}
