/*
 * Holds the suspended state of SupportFormBuilder.getLatestSubscription. On resumption it stores
 * the result, sets the top bit of label and calls that method again, passing itself as the
 * continuation.
 */
package unnamed;

public final class RetryContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final SupportFormBuilder this$0;

    public RetryContinuation(SupportFormBuilder supportFormBuilder, Continuation2<? super RetryContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.this$0 = supportFormBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the other bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLatestSubscription(null, this);
    }
}
