/*
 * Holds resume state for RemoteDataSource.fetch. invokeSuspend stores the result and sets label's
 * sign bit so fetch treats the call as a resumption, then calls fetch again with itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation3 {
    public final RemoteDataSource owner;
    public int label;
    public Object result;

    public ResumableContinuation(RemoteDataSource owner, Continuation2<? super ResumableContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        String str = RemoteDataSource.TAG;
        return this.owner.fetch(null, this);
    }
}
