/*
 * A continuation that, on resume, stores the incoming result, sets the top bit of label, and
 * re-enters flow.emit with a null value and itself as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation3 extends Continuation3 {

    public final ValueCollector flow;

    public Object result;

    public int label;

    public FlowEmitContinuation3(ValueCollector collector, ContinuationHandle continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
