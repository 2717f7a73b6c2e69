/*
 * Singleton one-argument function that casts its input to OffsetValue, reads its packed value, and
 * returns a boxed OffsetValue of 0 whatever the input was.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DurationZeroLambda
extends AbstractLambda
implements Function1 {
    public static final DurationZeroLambda INSTANCE = new DurationZeroLambda();

    public DurationZeroLambda() {
        // Declares an arity of 1.
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A non-OffsetValue argument fails here with ClassCastException, and null fails with
        // NullPointerException.
        long packed = ((OffsetValue)value).packed;
        return OffsetValue.box(0L);
    }
}
