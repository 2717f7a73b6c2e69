/*
 * Continuation for ChatViewModel2.process: on resume it stores the result, sets the top bit of
 * resumeState, and calls process again for owner with null, false and itself.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation3 {
    public ValueRef firstRef;
    public Object result;
    public ValueRef secondRef;
    public StateHolder stateHolder;
    public int resumeState;
    public final ChatViewModel2 owner;

    public SuspendContinuation6(ChatViewModel2 chatViewModel, Continuation2<? super SuspendContinuation6> continuation) {
        super(continuation);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return ChatViewModel2.process(this.owner, null, false, this);
    }
}
