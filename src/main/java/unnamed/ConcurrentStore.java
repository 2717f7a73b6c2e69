/*
 * Abstract base that creates a concurrent hash map and an atomic counter starting at zero for each
 * instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcurrentStore {
    public final ConcurrentHashMap cache;
    public final AtomicInteger counter;

    public ConcurrentStore() {
        this.cache = new ConcurrentHashMap<>();
        this.counter = new AtomicInteger(0);
    }
}
