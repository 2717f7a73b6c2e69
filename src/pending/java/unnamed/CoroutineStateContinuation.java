/*
 * Holds the saved contexts, value, state and label of a suspended call to
 * UiHelpers.invokeSuspending, and on resumption calls that function again with itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineStateContinuation extends Continuation3 {
   public int label;
   public CoroutineContext savedContext;
   public CoroutineContext callerContext;
   public Object savedValue;
   public Object result;
   public Object savedState;

   public CoroutineStateContinuation(Continuation2<? super CoroutineStateContinuation> completion) {
      super((Continuation2)completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This sets the sign bit and keeps the lower 31 bits, so any state number kept there
      // survives the flag.
      this.label |= Integer.MIN_VALUE;
      return UiHelpers.invokeSuspending(null, null, null, null, this);
   }
}
