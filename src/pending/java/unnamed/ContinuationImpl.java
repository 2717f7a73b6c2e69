/*
 * Resume state for SuspendingTask.run: invokeSuspend stores the resume value, flags the label and
 * re-enters run with this object.
 */
package unnamed;

import kotlin.Result;

/**
 * Continuation of a suspending call to {@link SuspendingTask#run}.
 */
public final class ContinuationImpl extends BaseContinuation {

    public final SuspendingTask owner;

    public Object result;

    public int label;

    public ContinuationImpl(
            SuspendingTask owner,
            Continuation<? super ContinuationImpl> completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the label as a resume; result and label are both set before
        // run reads them from this object.
        label |= Integer.MIN_VALUE;
        var suspendResult = this.owner.run(null, null, this);
        // The suspension marker is passed back as is; any other result is boxed.
        if (suspendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspendResult;
        }
        return Result.box_impl(suspendResult);
    }
}
