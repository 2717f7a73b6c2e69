/*
 * Resume state for CreativeLabApiImpl.handleStreamFailure. On resume, invokeSuspend saves the
 * result, sets the sign bit of label and calls handleStreamFailure again with null arguments and
 * this object, whose fields carry the saved state.
 */
package unnamed;

public final class StreamFailureContinuation extends Continuation3 {
    public String first;
    public String second;
    public Object result;
    public int label;
    public final CreativeLabApiImpl owner;

    public StreamFailureContinuation(CreativeLabApiImpl owner, Continuation2<? super StreamFailureContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CreativeLabApiImpl.handleStreamFailure(this.owner, null, null, this);
    }
}
