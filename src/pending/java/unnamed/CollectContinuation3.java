/*
 * Suspension state for a collect call on a FlowSource. On resume it stores the incoming result,
 * flags the label, and re-enters collect, passing itself.
 */
package unnamed;

public final class CollectContinuation3 extends Continuation3 {
   public Object result;
   public int label;
   public final FlowSource flow;

   public CollectContinuation3(FlowSource flow, CoroutineContinuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption rather than a first entry.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
