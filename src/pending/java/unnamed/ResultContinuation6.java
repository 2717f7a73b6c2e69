package unnamed;

/**
 * Continuation for owner.fetch: it keeps the resumed result and calls fetch again with itself.
 */
public final class ResultContinuation6 extends Continuation3 {

   public Object result;
   public int state;
   public final ResultSource owner;

   public ResultContinuation6(ResultSource owner, Continuation2<? super ResultContinuation6> continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the suspending state machine
      this.state |= Integer.MIN_VALUE;
      return this.owner.fetch(null, this);
   }
}
