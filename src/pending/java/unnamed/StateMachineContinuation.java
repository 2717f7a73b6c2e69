/*
 * Continuation frame for StateMachine.run: it holds the fields run keeps across suspensions and,
 * when resumed, stores the result and calls run again with itself.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation3 {
    public SessionChannel channel;
    public ExecutionContext context;
    public Signals.Listener listener;
    public final StateMachine owner;
    public Object result;
    public int label;

    public SessionChannel session;

    public StateMachineContinuation(StateMachine stateMachine, Continuation2<? super StateMachineContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering run; run receives null for its other
        // arguments, so it must take its state from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.run(this.owner, null, null, null, this);
    }
}
