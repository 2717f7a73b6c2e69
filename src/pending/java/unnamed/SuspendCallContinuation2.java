/*
 * Suspension state for FlowUtils2.process. It holds a value, a block and the label. On resume it
 * records the result, flags the label and calls process again with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendCallContinuation2 extends Continuation3 {
   public int label;
   public Object value;
   public Function2 block;
   public Object result;

   public SuspendCallContinuation2(CoroutineContinuation<? super SuspendCallContinuation2> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells process that this is a resumption, not a new call.
      this.label |= Integer.MIN_VALUE;
      return FlowUtils2.process(null, null, null, this);
   }
}
