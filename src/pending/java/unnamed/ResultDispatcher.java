/*
 * Delivers a background task's result on run. If the cancelled flag is set, the value goes to
 * onCancelled; otherwise it goes to onPostExecute. The status becomes FINISHED after either
 * callback.
 */
package unnamed;

public class ResultDispatcher implements Runnable {
   public final BackgroundTask task;
   public final Object value;

   public ResultDispatcher(BackgroundTask task, Object value) {
      this.task = task;
      this.value = value;
   }

   @Override
   public final void run() {
      BackgroundTask current = this.task;
      Object result = this.value;
      if (current.cancelled.get()) {
         current.onCancelled(result);
      } else {
         current.onPostExecute(result);
      }

      current.status = BackgroundTask.Status.FINISHED;
   }
}
