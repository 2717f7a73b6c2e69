/*
 * Continuation used while collecting a TransformingFlow. When resumed, it keeps the result, sets
 * the sign bit of label and calls flow.collect again with itself.
 */
package unnamed;

public final class CollectContinuation4 extends Continuation3 {

    public Object result;

    public int label;

    public final TransformingFlow flow;

    public CollectContinuation4(TransformingFlow transformingFlow, Continuation2 continuation2) {
        super(continuation2);
        this.flow = transformingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
