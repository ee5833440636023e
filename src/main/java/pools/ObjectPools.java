/*
 * Builds object pools backed by a deque that fall back to the factory when nothing is kept.
 */
package pools;

import java.util.ArrayDeque;

import factories.PoolFactory;
import pooling.ObjectPool;

/** Pools that make a new object when empty. */
public abstract class ObjectPools {
    /** A synchronized pool keeping at most size released objects. */
    public static ObjectPool threadSafe(int size, PoolFactory factory) {
        ArrayDeque<Object> kept = new ArrayDeque<>();
        return new ObjectPool() {
            @Override
            public synchronized Object acquire() {
                Object instance = kept.poll();
                return instance != null ? instance : factory.create();
            }

            @Override
            public synchronized boolean release(Object instance) {
                // Once size objects are kept, release returns false and drops the object; with
                // size 0 nothing is ever kept and every acquire creates a new one.
                return kept.size() < size && kept.add(instance);
            }
        };
    }
}
