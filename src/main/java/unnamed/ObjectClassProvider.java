/*
 * Kotlin zero-argument function that returns Object.class on each call, shared through INSTANCE so
 * that callers need not allocate a new function object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ObjectClassProvider extends Lambda implements Function0 {
    public static final ObjectClassProvider INSTANCE = new ObjectClassProvider();

    public ObjectClassProvider() {
        // Arity 0 tells the Lambda base that this function takes no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Object.class;
    }
}
