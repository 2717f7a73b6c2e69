/*
 * Suspension frame for SubscriptionRepository2.resolveActiveSubscription. On resume it stores the
 * result and re-enters that method with itself. COROUTINE_SUSPENDED is returned as it is, and any
 * other value comes back wrapped as a Result.
 */
package unnamed;

import kotlin.Result;

public final class ContinuationImpl5 extends Continuation3 {
    public final SubscriptionRepository2 owner;
    public Object result;
    public int label;

    public ContinuationImpl5(SubscriptionRepository2 repository, Continuation2<? super ContinuationImpl5> frame) {
        super((Continuation2) frame);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so the callee continues its state
        // machine instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object resolveActiveSubscription = this.owner.resolveActiveSubscription(null, this);
        if (resolveActiveSubscription == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolveActiveSubscription;
        }
        Object box_impl = Result.box_impl(resolveActiveSubscription);
        return box_impl;
    }
}
