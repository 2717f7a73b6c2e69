/*
 * Continuation used when FlowEmitter.emit suspends: on resume it stores the result and calls emit
 * again with itself, so emit can continue from its saved label.
 */
package unnamed;

public final class EmitContinuation6 extends Continuation3 {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public EmitContinuation6(FlowEmitter fe, Continuation2 c) {
        super(c);
        this.flow = fe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so that the reentered emit can tell this is a resumption; the
        // low bits still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
