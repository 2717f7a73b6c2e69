/*
 * Sets a target's visibility to a captured flag inside a suspendable two-argument lambda. invoke
 * creates a new instance tied to the given continuation and runs invokeSuspend at once.
 * invokeSuspend rethrows a failed result, then calls setVisible with the flag and returns Unit
 * without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityCoroutine extends ArityLambda implements Function2 {
   public final boolean visible;
   public final VisibilityTarget target;

   public VisibilityCoroutine(boolean visible, VisibilityTarget target, Continuation2<? super VisibilityCoroutine> continuation) {
      super(2, (Continuation2) continuation);
      this.visible = visible;
      this.target = target;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new VisibilityCoroutine(this.visible, this.target, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((VisibilityCoroutine)create((CoroutineScope2)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean visible = this.visible;
      // The target must be both a BaseVisibilityTarget and a SubscriptionHost, or a cast throws
      // ClassCastException.
      BaseVisibilityTarget target = (BaseVisibilityTarget)this.target;
      if (visible) {
         ((SubscriptionHost)target).setVisible(true);
      } else {
         ((SubscriptionHost)target).setVisible(false);
      }

      return Unit.INSTANCE;
   }
}
