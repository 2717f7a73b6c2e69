/*
 * A Deferred job that creates its coroutine from the block at construction, with itself as both
 * receiver and completion. The coroutine starts only when onStart runs, which keeps creation
 * separate from execution.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SuspendingLaunch extends Deferred {
   public final Continuation2 coroutine;

   public SuspendingLaunch(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation2<Object>, ? extends Object> block) {
      super(context, false);
      this.coroutine = CoroutineFactory.createCoroutine(block, this, this);
   }

   @Override
   public final void onStart() {
      CoroutineStarter.startCoroutine(this.coroutine, this);
   }
}
