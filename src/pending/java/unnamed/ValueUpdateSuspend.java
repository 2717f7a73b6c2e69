/*
 * Suspend lambda that sets an animatable value to a target. It stops the holder, clamps the target
 * with the holder's bound check, then writes the result into both the internal state and the
 * public value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdateSuspend extends ArityLambda implements Function1 {
   public final AnimatableValue holder;
   public final Object value;

   public ValueUpdateSuspend(AnimatableValue holder, Object value, Continuation2<? super ValueUpdateSuspend> completion) {
      super(1, (Continuation2) completion);
      this.holder = holder;
      this.value = value;
   }

   @Override
   public final Continuation2 create(Continuation2 completion) {
      // Each invocation gets a fresh copy carrying the same holder and value, so one instance can
      // be invoked repeatedly.
      return (Continuation2)(new ValueUpdateSuspend(this.holder, this.value, completion));
   }

   @Override
   public final Object invoke(Object p1) {
      // Runs the body at once with Unit, because it contains no suspension point.
      return ((ValueUpdateSuspend)this.create((Continuation2)p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If resumed with a failure result, this rethrows before the holder is touched.
      ResultKt.throwOnFailure($result);
      AnimatableValue.access$stop(this.holder);
      Object targetValue = AnimatableValue.access$clampToBounds(this.holder, this.value);
      // Both states receive the same clamped object so they stay in step.
      this.holder.internalState.state.setValue(targetValue);
      this.holder.value.setValue(targetValue);
      return Unit.INSTANCE;
   }
}
