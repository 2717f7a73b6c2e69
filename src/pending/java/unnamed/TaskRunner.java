/*
 * Runnable that passes its task to the host's handler, reading the handler field when run rather
 * than at construction.
 */
package unnamed;

public class TaskRunner implements Runnable {
   public final TaskHost host;
   public final Task task;

   public TaskRunner(TaskHost host, Task task) {
      super();
      this.host = host;
      this.task = task;
   }

   @Override
   public final void run() {
      this.host.handler.handle(this.task);
   }
}
