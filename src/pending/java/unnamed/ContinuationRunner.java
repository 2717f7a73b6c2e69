/*
 * Resumable continuation for SuspendTask: on resume it stores the result, sets the top bit of
 * state, then re-enters the delegate's run with itself.
 */
package unnamed;

public final class ContinuationRunner extends Continuation3 {
    public Object result;
    public int state;
    public final SuspendTask delegate;

    public ContinuationRunner(SuspendTask delegate, Continuation2<? super ContinuationRunner> completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.run(this);
    }
}
