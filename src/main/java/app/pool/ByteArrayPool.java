/*
 * Contract for borrowing arrays by element type and size, and for returning them.
 */
package app.pool;

/** A pool of byte arrays. */
public interface ByteArrayPool {
    Object get(Class type, int size);

    void put(Object array);
}
