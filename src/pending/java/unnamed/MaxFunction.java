/*
 * Shared two-argument reference to an int max. invoke narrows both Numbers with intValue and
 * returns the larger, so 3 and 7 give 7.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxFunction extends nb8 implements Function2 {

    public static final MaxFunction INSTANCE = new MaxFunction();

    public MaxFunction() {
        super(2, q3c.class, "max", "max(II)I", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        int i2 = ((Number) obj2).intValue();
        return Integer.valueOf(Math.max(i, i2));
    }
}
