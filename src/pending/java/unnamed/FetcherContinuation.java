/*
 * Continuation object for Fetcher.fetch. invokeSuspend records the resumed value, sets the sign
 * bit of label, and passes this same object back to fetch.
 */
package unnamed;

public final class FetcherContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Fetcher owner;

    public FetcherContinuation(Fetcher owner, Continuation2<? super FetcherContinuation> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return Fetcher.fetch(owner, this);
    }
}
