/*
 * Continuation state for ChatRepository.process. Resuming stores the result, sets the label's sign
 * bit and calls process again with nulls and this continuation; the saved strings and label carry
 * state between calls.
 */
package unnamed;

public final class SuspendStateContinuation extends nk4 {
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public int label;
    public final ChatRepository repository;

    public SuspendStateContinuation(ChatRepository chatRepository, lk4<? super SuspendStateContinuation> continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.process(null, null, this);
    }
}
