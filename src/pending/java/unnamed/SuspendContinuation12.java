/*
 * Continuation that re-enters the owner's runSuspend, keeping its label and last result.
 */
package unnamed;

import kotlin.Result;

public final class SuspendContinuation12 extends Continuation3 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation12(SuspendOwner $this, Continuation2<? super SuspendContinuation12> completion) {
        super(completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label is set before re-entry. A suspended marker passes through
        // unchanged, and any other result is boxed.
        this.label |= Integer.MIN_VALUE;
        Object objRunSuspend = this.owner.runSuspend(null, null, null, null, null, this);
        return objRunSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunSuspend : Result.box_impl(objRunSuspend);
    }
}
