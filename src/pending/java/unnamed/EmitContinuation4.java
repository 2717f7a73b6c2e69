/*
 * Coroutine state for a suspended emit call. On resume it stores the result, sets the sign bit of
 * the label, and calls the collector's emit again, passing null and itself.
 */
package unnamed;

public final class EmitContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final ValueCollector collector;

    public EmitContinuation4(ValueCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
