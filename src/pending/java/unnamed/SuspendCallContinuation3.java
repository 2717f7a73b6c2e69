/*
 * Continuation state for a suspending call to BillingManager.runBillingTask. On resume it stores
 * the result, sets the sign bit of label and re-enters runBillingTask with itself. Any value other
 * than the suspended marker is returned boxed in a Result.
 */
package unnamed;

import kotlin.Result;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    public final BillingManager owner;

    public SuspendCallContinuation3(BillingManager billingManager, Continuation<? super SuspendCallContinuation3> completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.runBillingTask(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return value == coroutineSingletons ? value : Result.box_impl(value);
    }
}
