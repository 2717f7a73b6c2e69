/*
 * Continuation state for a suspending emit to a flow collector. On resumption it stores the
 * incoming result, marks its label and re-enters emit with itself as the continuation and null as
 * the value.
 */
package unnamed;

public final class FlowEmitContinuation2 extends Continuation3 {
   public Object result;
   public int label;
   public final FlowCollector flow;

   public FlowEmitContinuation2(FlowCollector flow, Continuation2<? super FlowEmitContinuation2> completion) {
      super((Continuation2) completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the continuation as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, (Continuation2)this);
   }
}
