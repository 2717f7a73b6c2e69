/*
 * Coroutine lambda with three arguments, shaped like a flow catch handler: a collector, a
 * throwable and a continuation. When it runs, it ignores the collector and the error and sets the
 * shared BooleanHolder's value to true, so the code holding that object can see that a failure
 * happened.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorFlowHandler extends ArityLambda implements TriFunction {
    /**
     * Shared with the creator of this lambda, which reads the flag after the flow finishes.
     */
    public final BooleanHolder state;

    public ErrorFlowHandler(BooleanHolder booleanHolder, CoroutineContinuation<? super ErrorFlowHandler> continuation) {
        super(3, (CoroutineContinuation) continuation);
        this.state = booleanHolder;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        CoroutineContinuation continuation = (CoroutineContinuation) obj3;
        // Each call builds a fresh instance bound to the caller's continuation and the same
        // holder, then runs its body at once.
        return new ErrorFlowHandler(this.state, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flag is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.state.value = true;
        return Unit.INSTANCE;
    }
}
