/*
 * A suspend Function1 whose three variants do the same thing: rethrow a failed resume value,
 * otherwise finish at once with Unit. It gives a ready suspend callback that performs no work.
 */
package app.banners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NoOpLambda extends SuspendLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int variant;

    /**
     * Variant is stored on each instance, so each copy from create keeps it.
     */
    public NoOpLambda(int arity, Continuation completion, int variant) {
        // Arity comes from the caller here, but create always passes 1.
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Variant 2 also covers every value other than 0 or 1.
        switch(this.variant) {
            case 0: {
                return new NoOpLambda(1, completion, 0);
            }
            case 1: {
                return new NoOpLambda(1, completion, 1);
            }
            default: {
                return new NoOpLambda(1, completion, 2);
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // All branches are the same: copy via create, then run the body with Unit.
        switch(this.variant) {
            case 0: {
                return ((NoOpLambda)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((NoOpLambda)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((NoOpLambda)this.create(((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Never returns COROUTINE_SUSPENDED, so callers get Unit straight back.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The only effect: a failed result passed in is rethrown; anything else is
                // ignored.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
