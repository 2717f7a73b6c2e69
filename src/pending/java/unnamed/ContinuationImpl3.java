/*
 * Continuation frame for ChatRepository.generateAutoAnswer; label, pending and result carry its
 * suspended state between resumptions.
 */
package unnamed;

public final class ContinuationImpl3 extends Continuation3 {
    public int label;
    public BotAnswerEntity pending;
    public Object result;
    public final ChatRepository owner;

    public ContinuationImpl3(ChatRepository chatRepository, Continuation2<? super ContinuationImpl3> continuation2) {
        super((Continuation2) continuation2);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raising the sign bit of label follows the Kotlin pattern that marks a resumed call;
        // re-entry passes null as the first argument and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateAutoAnswer(null, this);
    }
}
