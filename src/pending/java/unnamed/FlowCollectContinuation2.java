package unnamed;

/**
 * Holds the resumption state for flow.collect. invokeSuspend saves the resumed value, sets label's
 * top bit and calls collect again with null and itself.
 */
public final class FlowCollectContinuation2 extends Continuation3 {
    public int label;
    public Object result;
    public final UpstreamFlowWrapper flow;

    public FlowCollectContinuation2(UpstreamFlowWrapper flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
