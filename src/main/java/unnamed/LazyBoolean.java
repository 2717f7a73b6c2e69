package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;

/**
 * Computes the supplier once and caches the result until reset or set. Readers skip the lock once
 * a value is present.
 */
public class LazyBoolean implements BooleanSupplier {
    private volatile boolean cachedResult;
    private volatile boolean evaluated;
    private final Lock lock = new ReentrantLock();
    private final BooleanSupplier supplier;

    public LazyBoolean(BooleanSupplier booleanSupplier) {
        this.supplier = booleanSupplier;
    }

    /**
     * No lock is taken here. The next read evaluates the supplier again.
     */
    public final void reset() {
        this.evaluated = false;
    }

    public final void set(boolean z) {
        this.lock.lock();
        try {
            // Runs under the lock, so it cannot interleave with an evaluation in progress.
            this.evaluated = false;
            this.cachedResult = z;
            this.evaluated = true;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean getAsBoolean() {
        // evaluated is read before the value, so a true flag comes with a value written before it.
        boolean z = this.evaluated;
        boolean z2 = this.cachedResult;
        if (!z) {
            this.lock.lock();
            try {
                if (!this.evaluated) {
                    z2 = this.supplier.getAsBoolean();
                    this.cachedResult = z2;
                    this.evaluated = true;
                } else {
                    // Another thread finished evaluating while this one waited
                    z2 = this.cachedResult;
                }
            } finally {
                this.lock.unlock();
            }
            return z2;
        }
        return z2;
    }
}
