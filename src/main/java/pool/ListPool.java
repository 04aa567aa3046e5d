/*
 * Pool built on androidx Pools.SynchronizedPool; it keeps at most maxPoolSize released instances
 * for reuse.
 */
package pool;

import androidx.core.util.Pools;

/**
 * A thread-safe pool of lists that are reused instead of allocated for each load.
 */
public class ListPool<T> extends Pools.SynchronizedPool<T> {
    public ListPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
