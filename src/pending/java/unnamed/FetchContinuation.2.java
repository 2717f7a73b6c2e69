package unnamed;

public final class FetchContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Fetcher owner;

    public FetchContinuation(Fetcher owner, Continuation2<? super FetchContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so fetch continues from this frame.
        label |= Integer.MIN_VALUE;
        return Fetcher.fetch(owner, this);
    }
}
