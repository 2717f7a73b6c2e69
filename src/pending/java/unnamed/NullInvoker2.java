/*
 * Zero-argument function whose invoke returns null. INSTANCE is created once, in the static
 * initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullInvoker2 extends Lambda implements Function0 {
    public static final NullInvoker2 INSTANCE;

    public NullInvoker2() {
        super(0);
    }

    static {
        NullInvoker2 instance = new NullInvoker2();
        INSTANCE = instance;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
