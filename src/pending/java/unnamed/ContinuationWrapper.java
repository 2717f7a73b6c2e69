/*
 * Coroutine continuation for SettingsChangeHandler.initialize. It keeps a spilled
 * SettingsSnapshot, the resume result and a state label, and on resume it calls initialize again
 * with itself so that call can continue from where it suspended.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation3 {
   public SettingsSnapshot spilled;
   public Object result;
   public int label;
   public final SettingsChangeHandler owner;

   public ContinuationWrapper(SettingsChangeHandler owner, CoroutineContinuation<? super ContinuationWrapper> continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the suspended call is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.initialize(null, this);
   }
}
