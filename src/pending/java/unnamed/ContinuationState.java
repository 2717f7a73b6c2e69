/*
 * Suspension frame for a call to FlowUtils.awaitValue, holding values that must survive between
 * suspension and resumption.
 */
package unnamed;

public final class ContinuationState extends ContinuationFrame {
    public DelayChannel dataSource;
    public FloatHolder currentItem;
    public Object result;
    public int label;

    public ContinuationState(ContinuationRef<? super ContinuationState> continuation) {
        super((ContinuationRef) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeps its other bits, then re-enters awaitValue with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.awaitValue(null, 0L, this);
    }
}
