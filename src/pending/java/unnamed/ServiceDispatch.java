/*
 * Delivers a stored job event to the handler's listener, which is read when run executes, not when
 * the task is built.
 */
package unnamed;

public class ServiceDispatch implements Runnable {
   public final TaskRunner2.Handler owner;
   public final JobEvent event;

   public ServiceDispatch(TaskRunner2.Handler executor, JobEvent job) {
      this.owner = executor;
      this.event = job;
   }

   @Override
   public final void run() {
      TaskEvent listener = owner.listener;
      listener.handle(this.event);
   }
}
