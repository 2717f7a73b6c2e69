/*
 * Suspends and resumes TextFileStorage.getTotalSize. invokeSuspend stores the result, sets the
 * label's sign bit to mark a resumed call, and re-enters getTotalSize with itself.
 */
package unnamed;

public final class OwnerContinuation2 extends  Continuation3 {
   public int label;
   public final TextFileStorage owner;
   public Object result;

   public OwnerContinuation2(TextFileStorage owner, Continuation2<? super OwnerContinuation2> completion) {
      super((Continuation2) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getTotalSize(0L, this);
   }
}
