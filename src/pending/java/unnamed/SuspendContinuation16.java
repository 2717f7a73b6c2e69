/*
 * Continuation state for WebSourceUseCase.resolveWebSource, keeping the resumed result and the
 * label between suspensions.
 */
package unnamed;

public final class SuspendContinuation16 extends Continuation3 {

   public String key;
   public Object result;
   public int label;
   public final WebSourceUseCase owner;

   public SuspendContinuation16(WebSourceUseCase owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveWebSource((String)null, this);
   }
}
