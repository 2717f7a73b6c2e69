/*
 * Resumption state for the owner's emit: resuming stores the value and calls emit again with this
 * continuation.
 */
package unnamed;

public final class EmitContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final FilteringCollector2 owner;

    public EmitContinuation(FilteringCollector2 flowCollector, Continuation2 continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the lower label bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
