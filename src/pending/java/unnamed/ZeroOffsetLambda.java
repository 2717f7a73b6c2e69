/*
 * Shared stateless Function1 that ignores its argument and returns a10.c(0.0F, 0.0F, null, 7) on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ZeroOffsetLambda extends gta implements Function1 {
    public static final ZeroOffsetLambda INSTANCE = new ZeroOffsetLambda();

    public ZeroOffsetLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kxi animateValue = (kxi) obj;
        return a10.c(0.0F, 0.0F, null, 7);
    }
}
