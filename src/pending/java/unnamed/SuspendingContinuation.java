/*
 * Continuation state for ChatRepository.load. invokeSuspend stores the resumed result and sets the
 * top bit of label, keeping its lower bits; label 1 becomes 0x80000001. It then re-enters load
 * with null and this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChatRepository owner;

   public SuspendingContinuation(ChatRepository owner, Continuation2<? super SuspendingContinuation> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
