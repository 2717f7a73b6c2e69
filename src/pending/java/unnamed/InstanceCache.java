/*
 * Builds one SharedConfiguration from the first Context passed and returns that same object to
 * later callers.
 */
package unnamed;

import android.content.Context;

public final class InstanceCache {
    public static final InstanceCache INSTANCE = new InstanceCache();
    public static volatile SharedConfiguration instance;

    private InstanceCache() {
    }

    // Creates the shared configuration once, guarded by double-checked locking
    public static final SharedConfiguration getInstance(Context context) {
        SharedConfiguration cached = InstanceCache.instance;
        if (cached == null) {
            // The volatile field plus this second check inside the lock mean two threads racing on
            // the first call build only one configuration.
            synchronized (INSTANCE) {
                cached = InstanceCache.instance;
                if (cached == null) {
                    context.getApplicationContext();
                    return InstanceCache.instance = CommonUtilsKt.createConfiguration(context);
                }
            }
        }
        // Once the field is set, callers return here without taking the lock.
        return cached;
    }
}
