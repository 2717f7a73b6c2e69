/*
 * A suspend body that rethrows the exception of a failed Result and otherwise returns its input
 * unchanged.
 */
package unnamed;

import kotlin.ResultKt;

public final class SuspendBody extends SuspendLambdaBase {
    public SuspendBody(final Continuation2<Object> continuation2) {
        super(continuation2);
        continuation2.getClass();
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }
}
