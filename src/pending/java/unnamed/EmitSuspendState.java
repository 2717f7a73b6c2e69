/*
 * Continuation frame for EventMappingCollector.emit. On resume it stores the result, sets label's
 * high bit to mark a resumption, and re-enters emit with itself.
 */
package unnamed;

public final class EmitSuspendState extends Continuation3 {
    public Object result;
    public int label;
    public final EventMappingCollector owner;

    public EmitSuspendState(EventMappingCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
