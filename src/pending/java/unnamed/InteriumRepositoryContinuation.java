/*
 * Continuation that re-enters InteriumRepositoryImpl.loadInterium: on resumption it stores the
 * incoming result and calls loadInterium again with a null argument and itself as continuation.
 */
package unnamed;

import com.cyridex.feature_interium.data.repository.impl.InteriumRepositoryImpl;

import kotlin.Result;

public final class InteriumRepositoryContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final InteriumRepositoryImpl repository;

   public InteriumRepositoryContinuation(InteriumRepositoryImpl repository, CoroutineContinuation<? super InteriumRepositoryContinuation> completion) {
      super((CoroutineContinuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entry; a suspension marker is passed back
      // unchanged, and any other value is boxed in Result.
      this.label |= Integer.MIN_VALUE;
      result = this.repository.loadInterium(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Result.box_impl(result);
   }
}
