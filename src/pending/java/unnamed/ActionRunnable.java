/*
 * Runnable that, when run, looks up the runner stored on its TaskQueue.Holder and calls execute on
 * it.
 */
package unnamed;

public class ActionRunnable implements Runnable {
   public final TaskQueue.Holder holder;

   public ActionRunnable(TaskQueue.Holder holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      // The runner is read from the holder at run time, not at construction, so whatever runner
      // the holder has then is the one executed.
      TaskRunner runner = this.holder.runner;
      runner.execute();
   }
}
