/*
 * Kotlin one-argument predicate that rejects every input: it dereferences the argument, so null
 * throws NullPointerException, and otherwise returns false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class AlwaysFalseFunction extends Lambda implements Function1 {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        value.getClass();
        return Boolean.FALSE;
    }
}
