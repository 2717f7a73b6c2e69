/*
 * Continuation for ChatRepository.execute. invokeSuspend stores the resumed value in result, sets
 * the top bit of label while keeping its lower bits, and calls execute again with itself.
 */
package unnamed;

public final class DelegatingContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ChatRepository owner;

    public DelegatingContinuation(ChatRepository repo, Continuation2<? super DelegatingContinuation> $completion) {
      super((Continuation2) $completion);
      this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object p0) {
      this.result = p0;
      this.label |= 0x80000000;
      return this.owner.execute(null, this);
    }
  }
