/*
 * Kotlin one-argument function that unboxes its argument as a Number, so null or a non-Number
 * throws, and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IgnoreIntFunction implements Function1 {
    public static final IgnoreIntFunction INSTANCE = new IgnoreIntFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return null;
    }
}
