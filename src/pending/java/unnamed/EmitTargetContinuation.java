/*
 * Resumption record for a suspended emit call on flow: invokeSuspend stores the value it was
 * resumed with and re-enters flow.emit, passing itself so emit can read result and label.
 */
package unnamed;

public final class EmitTargetContinuation extends ContinuationBase {

   public Object result;
   public int label;
   public final EmitTarget flow;


   public EmitTargetContinuation(EmitTarget flow, CoroutineContinuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed after suspension
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
