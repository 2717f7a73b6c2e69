/*
 * Caches the result of a boolean supplier using double-checked locking, so concurrent first calls
 * run the supplier only once. set stores a value directly without calling the supplier, and reset
 * makes the next read compute the value again.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;

public class LazyBoolean implements BooleanSupplier {
    private volatile boolean cachedResult;
    private volatile boolean evaluated;
    private final Lock lock = new ReentrantLock();
    private final BooleanSupplier supplier;

    public LazyBoolean(BooleanSupplier booleanSupplier) {
        this.supplier = booleanSupplier;
    }

    public final void reset() {
        // Clears the flag without taking the lock. The old value stays in the field but is ignored
        // until it is recomputed.
        this.evaluated = false;
    }

    public final void set(boolean value) {
        this.lock.lock();
        try {
            this.evaluated = false;
            this.cachedResult = value;
            this.evaluated = true;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean getAsBoolean() {
        // The flag is read before the value. Because writers store the value before setting the
        // flag to true, a reader that sees true also sees that value.
        boolean isEvaluated = this.evaluated;
        boolean result = this.cachedResult;
        if (!isEvaluated) {
            this.lock.lock();
            try {
                if (!this.evaluated) {
                    // If the supplier throws, the flag stays false and the lock is still released,
                    // so the next call tries again.
                    result = this.supplier.getAsBoolean();
                    this.cachedResult = result;
                    this.evaluated = true;
                } else {
                    // Another thread finished evaluating while this one waited
                    result = this.cachedResult;
                }
            } finally {
                this.lock.unlock();
            }
            return result;
        }
        return result;
    }
}
