/*
 * Wraps the lookup of the running thread's Choreographer as a two-argument suspending lambda that
 * returns the instance without suspending.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoreographerLambda extends SuspendingLambda implements Function2 {
    public ChoreographerLambda(CoroutineContinuation<? super ChoreographerLambda> continuation) {
        super(2, continuation);
    }
    @Override
    public final CoroutineContinuation create(Object object, CoroutineContinuation continuation) {
        return new ChoreographerLambda(continuation);
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScopeHandle scope = (CoroutineScopeHandle) object;
        CoroutineContinuation continuation = (CoroutineContinuation) object2;
        // Each call builds a fresh lambda bound to the given continuation and runs its body at
        // once.
        return new ChoreographerLambda(continuation).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure, it is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(object);
        // Choreographer.getInstance returns the instance for the current thread and requires that
        // thread to have a Looper.
        return Choreographer.getInstance();
    }
}
