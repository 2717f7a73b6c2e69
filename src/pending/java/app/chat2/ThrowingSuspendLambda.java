/*
 * A two-argument suspend lambda whose body always throws a new WrappedException built from
 * errorCode. invoke creates a fresh instance and runs the body immediately with Unit. A failure
 * passed in as the resume argument is thrown instead.
 */
package app.chat2;

import continuations.SuspendLambda;
import coroutines.Continuation2;
import errors.WrappedException;
import intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingSuspendLambda extends SuspendLambda implements Function2 {
    public final int errorCode;

    public ThrowingSuspendLambda(int errorCode, Continuation2 completion) {
        // Arity 2 matches invoke's FlowCollector and continuation parameters.
        super(2, completion);
        this.errorCode = errorCode;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Only errorCode is copied; the value argument is ignored.
        return new ThrowingSuspendLambda(errorCode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A wrong type for p1 or p2 fails at the cast, before any exception is built.
        return ((ThrowingSuspendLambda) create((FlowCollector) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure carried by arg, so WrappedException is thrown only for a
            // successful resume value.
            ResultKt.throwOnFailure(arg);
            // Each run creates its own exception, so repeated invocations never share one
            // instance.
            throw new WrappedException(errorCode);
        } catch (Throwable thrown) {
            // Passes the throwable on as is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T does no check, so any Throwable passes through.
        throw (T) thrown;
    }
}
