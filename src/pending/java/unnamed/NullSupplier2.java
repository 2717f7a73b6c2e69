/*
 * A shared zero-argument function with no fields whose invoke always returns null; INSTANCE lets
 * callers reuse one object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullSupplier2 extends Lambda implements Function0 {
    public static final NullSupplier2 INSTANCE = new NullSupplier2();

    public NullSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
