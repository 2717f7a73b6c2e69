/*
 * Suspend lambda that tears down the lifecycle binding held by a BindingHolder and then clears the
 * holder's binding field. Teardown cancels the binding's job and passes the lifecycle's c method
 * first the target, when it is a LifecycleListener, and then the binding itself. It runs straight
 * through without suspending.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetachLambda extends SuspendLambdaBase implements Function2 {
    public final BindingHolder holder;

    public DetachLambda(BindingHolder holder, CoroutineContinuation<? super DetachLambda> completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new DetachLambda(holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh copy through create, so one lambda object can be started
        // more than once without sharing state.
        return ((DetachLambda) create((CoroutineScopeRef) scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarkers marker = CoroutineMarkers.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, so teardown never runs after a failure.
        ResultKt.throwOnFailure(result);
        BindingHolder holder = this.holder;
        LifecycleBinding binding = holder.binding;
        if (binding != null) {
            Lifecycle lifecycle = binding.lifecycle;
            CancellableJob job = binding.job;
            JobKey key = CancellableJob.KEY;
            job.cancel(null);
            BindingTarget target = binding.target;
            if (target instanceof LifecycleListener) {
                lifecycle.c((LifecycleListener) target);
            }
            lifecycle.c(binding);
        }
        // Cleared even when no binding was present, so a second run finds null and does nothing.
        holder.binding = null;
        return Unit.INSTANCE;
    }
}
