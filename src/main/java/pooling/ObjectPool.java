/*
 * Hands out objects with acquire and takes them back with release, which reports whether the pool
 * kept the object.
 */
package pooling;

/** A pool of reusable objects. */
public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
