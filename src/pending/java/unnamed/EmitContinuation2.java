/*
 * Holds resume state for MessageCollector.emit. On resume it stores the result, sets the sign bit
 * of label to mark re-entry, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends nk4 {
    public final MessageCollector owner;
    public Object result;
    public int label;

    public EmitContinuation2(MessageCollector owner, lk4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
