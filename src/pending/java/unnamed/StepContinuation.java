/*
 * Suspension state for a step routine: it holds the routine's locals and label between
 * suspensions. On resume it stores the result, sets the label's top bit and re-enters
 * ComposeUtils.runStep with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public StepOwner owner;
   public FlowProvider session;
   public StepHandler handler;
   public Function1 callback;

   public StepContinuation(Continuation<? super StepContinuation> continuation) {
      super((Continuation)continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposeUtils.runStep(null, null, 0L, null, this);
   }
}
