/*
 * Continuation that records the resumed result, sets the top bit of label, and calls flow.collect
 * again with a null first argument and itself.
 */
package unnamed;

public final class FlowCollectContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final FlowSource flow;

    public FlowCollectContinuation3(FlowSource flowSource, ParentContinuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
