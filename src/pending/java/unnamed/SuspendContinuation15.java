/*
 * Coroutine continuation for PromptSender.send. It holds a spilled object, a captured failure, a
 * spilled int, the resume result and the label. On resume it calls send again with itself so the
 * suspended call can continue from its saved state.
 */
package unnamed;

public final class SuspendContinuation15 extends Continuation3 {
   public Object spilled;
   public Throwable failure;
   public int spilledInt;
   public Object result;
   public int label;
   public final PromptSender owner;

   public SuspendContinuation15(PromptSender owner, CoroutineContinuation<? super SuspendContinuation15> continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks that the suspended call is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.send(null, null, this);
   }
}
