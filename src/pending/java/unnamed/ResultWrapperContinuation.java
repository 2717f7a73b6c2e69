/*
 * Continuation state for a suspend call into Owner.runSuspend. On resume it stores the result,
 * flags the label and calls runSuspend again with itself.
 */
package unnamed;

import kotlin.Result;

public final class ResultWrapperContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Owner owner;

    public ResultWrapperContinuation(Owner owner, Continuation2<? super ResultWrapperContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.runSuspend(null, null, this);
        // A suspension marker is passed back as is; any other outcome is wrapped with
        // Result.box_impl.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Result.box_impl(outcome);
    }
}
