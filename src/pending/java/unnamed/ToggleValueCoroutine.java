/*
 * Coroutine body that sets a mutable state to false when shouldReset is true and then completes.
 * It never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleValueCoroutine extends ArityLambda implements Function2 {

    public final boolean shouldReset;

    public final MutableState state;

    // Constructor
    public ToggleValueCoroutine(boolean shouldReset, MutableState mutableState, Continuation2<? super ToggleValueCoroutine> continuation) {
        super(2, continuation);
        this.shouldReset = shouldReset;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start builds a fresh instance carrying the same flag and state, bound to the new
        // continuation.
        return new ToggleValueCoroutine(this.shouldReset, this.state, continuation);
    }

    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
        return ((ToggleValueCoroutine) create((CoroutineScope2) param1Object1, (Continuation2) param1Object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state change. On success, the body
        // returns Unit directly rather than the suspension marker.
        ResultKt.throwOnFailure(obj);
        if (this.shouldReset) {
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
