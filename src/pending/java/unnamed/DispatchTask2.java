/*
 * Runnable that, when run, delivers the captured payload to the handler's callback, so a delivery
 * can be queued on an executor and carried out later.
 */
package unnamed;

public class DispatchTask2 implements Runnable {
   public final TaskDispatcher2.DispatchContext handler;
   public final Object payload;

   public DispatchTask2(TaskDispatcher2.DispatchContext handler, Object payload) {
      this.handler = handler;
      this.payload = payload;
   }

   @Override
   public final void run() {
      this.handler.callback.deliver(this.payload);
   }
}
