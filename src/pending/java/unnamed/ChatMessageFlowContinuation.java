/*
 * Continuation for a suspending call into ChatMessageFlowUseCase: on resume it stores the result,
 * sets the sign bit of label, and re-enters the use case's invoke, passing itself.
 */
package unnamed;

public final class ChatMessageFlowContinuation extends Continuation3 {
    public Object result;
    public int label;

    public final ChatMessageFlowUseCase useCase;

    public ChatMessageFlowContinuation(ChatMessageFlowUseCase chatMessageFlowUseCase, Continuation2<? super ChatMessageFlowContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.useCase = chatMessageFlowUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(null, this);
    }
}
