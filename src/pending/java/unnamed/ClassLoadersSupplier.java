/*
 * Reports, on each call, whether ClassLoaders2.isAvailable() currently returns true.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ClassLoadersSupplier implements BooleanSupplier {
    public final boolean getAsBoolean() {
        return ClassLoaders2.isAvailable();
    }
}
