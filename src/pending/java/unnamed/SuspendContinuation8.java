/*
 * Holds the state of a suspended ScopedViewModel.execute call: on resume it stores the result,
 * marks the label, and calls execute again with itself so the call carries on.
 */
package unnamed;

public final class SuspendContinuation8 extends nk4 {
    public String savedValue;
    public int label;
    public Object result;
    public final ScopedViewModel owner;

    public SuspendContinuation8(ScopedViewModel scopedViewModel, lk4<? super SuspendContinuation8> continuation) {
        super((lk4) continuation);
        this.owner = scopedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return ScopedViewModel.execute(this.owner, null, this);
    }
}
