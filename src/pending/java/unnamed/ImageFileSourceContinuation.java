/*
 * Continuation that re-enters ImageFileSource.updateItem: on resumption it stores the result and
 * calls updateItem again with null arguments and itself.
 */
package unnamed;

import kotlin.Result;

public final class ImageFileSourceContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final ImageFileSource owner;

   public ImageFileSourceContinuation(ImageFileSource owner, CoroutineContinuation<? super ImageFileSourceContinuation> completion) {
      super((CoroutineContinuation)completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entry; a suspension marker is returned as is, and
      // any other value is boxed in Result.
      this.label |= Integer.MIN_VALUE;
      result = this.owner.updateItem(null, null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Result.box_impl(result);
   }
}
