/*
 * Holds the suspended state of a RepeatingTask loop: the resumed result, the current flow and
 * task, and a label. Each resumption is routed back into the owner's runLoop.
 */
package unnamed;

public final class CollectContinuation5 extends Continuation3 {

    public Object result;
    public FlowChannel flow;
    public RepeatingTask state;
    public int label;
    public final RepeatingTask owner;

    public CollectContinuation5(RepeatingTask pollingFlow, Continuation2<? super CollectContinuation5> continuation) {
        super(continuation);
        this.owner = pollingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then passes this same object
        // back to runLoop.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLoop(this);
    }
}
