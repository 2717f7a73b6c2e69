/*
 * Suspension state for ProfileRepository.load. On resume it records the result, flags the label
 * and calls load again with itself. It then returns the suspension marker as is, or the finished
 * value wrapped in a Result.
 */
package unnamed;

import kotlin.Result;

public final class ResultContinuation7 extends Continuation3 {
   public int label;
   public Object result;
   public final ProfileRepository repository;

   public ResultContinuation7(ProfileRepository repository, CoroutineContinuation<? super ResultContinuation7> completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.repository.load(null, this);
      // The marker has to pass through unboxed so the caller recognises that load suspended again.
      if (value == SuspendMarker.COROUTINE_SUSPENDED) {
         return value;
      }
      return Result.box_impl(value);
   }
}
