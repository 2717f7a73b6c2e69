/*
 * Handle whose dispose asks the host's handler to remove the stored callback, using the same
 * Runnable instance that was given at construction.
 */
package unnamed;

public final class HandlerCallbackDisposable implements DisposableHandle2 {
   public final HandlerHost host;

   public final Runnable callback;

   public HandlerCallbackDisposable(HandlerHost host, Runnable callback) {
      this.host = host;
      this.callback = callback;
   }

   @Override
   public final void dispose() {
      Runnable callback = this.callback;
      this.host.handler.removeCallbacks(callback);
   }
}
