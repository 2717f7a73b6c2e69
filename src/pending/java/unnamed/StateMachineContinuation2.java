/*
 * Resumes a suspended ChatRepository.execute call by storing the resume result and calling execute
 * again, passing itself.
 */
package unnamed;

public final class StateMachineContinuation2 extends Continuation3 {
    public String firstValue;
    public String secondValue;
    public Object result;
    public int label;
    public final ChatRepository repository;

    public StateMachineContinuation2(ChatRepository repository, Continuation2<? super StateMachineContinuation2> continuation) {
        super((Continuation2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, null, this);
    }
}
