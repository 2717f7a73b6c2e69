/*
 * Continuation passed to RenderSuspendFunction.render; each resume stores the incoming result and
 * calls render again with this object.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation3 {
    public ValueRef savedRef;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation2<? super SuspendStateMachine> continuation) {
        super((Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; the label's other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return RenderSuspendFunction.render(null, 0.0f, null, this);
    }
}
