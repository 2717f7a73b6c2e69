/*
 * Defers the dispatch of a stored event's two parts to the host's target. The target is read when
 * run executes rather than at construction.
 */
package unnamed;

public class DispatchTask implements Runnable {
   public final TaskDispatcher2 host;
   public final ErrorType2 request;

   public DispatchTask(TaskDispatcher2 parent, ErrorType2 event) {
      this.host = parent;
      this.request = event;
   }

   @Override
   public final void run() {
      DispatchTarget dispatcher = this.host.target;
      ErrorType2 event = this.request;
      dispatcher.dispatch(event.first, event.second);
   }
}
