/*
 * A two-argument suspend lambda whose body only throws the Throwable given at construction. invoke
 * builds a fresh instance through create and runs its body at once with Unit. The body therefore
 * always ends in a throw and never returns normally.
 */
package app.chat2;

import continuations.SuspendLambda;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingLambda extends SuspendLambda implements Function2 {
    public final Throwable error;

    public ThrowingLambda(Throwable error, Continuation2 completion) {
        // 2 is the arity, matching the collector and continuation that invoke receives.
        super(2, completion);
        this.error = error;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value passed in is not stored; only error carries over to the new instance.
        return new ThrowingLambda(error, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a FlowCollector and p2 a Continuation2, otherwise the casts throw
        // ClassCastException before the body runs.
        return ((ThrowingLambda) create((FlowCollector) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed in is thrown first, before error.
            ResultKt.throwOnFailure(arg);
            throw error;
        } catch (Throwable thrown) {
            // Whatever was thrown, a checked exception included, leaves unchanged through an
            // undeclared path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked at run time. The RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
