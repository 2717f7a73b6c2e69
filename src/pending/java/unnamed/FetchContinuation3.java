/*
 * Continuation for Fetcher.fetch. When resumed, it saves the result, sets the sign bit of label
 * and calls fetch again with itself, so fetch is re-entered with the stored result.
 */
package unnamed;

public final class FetchContinuation3 extends Continuation3 {

    public Object result;

    public int label;

    public final Fetcher fetcher;

    public FetchContinuation3(Fetcher fetcher, Continuation2<? super FetchContinuation3> continuation2) {
        super((Continuation2) continuation2);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        String str = Fetcher.TAG;
        return this.fetcher.fetch(this);
    }
}
