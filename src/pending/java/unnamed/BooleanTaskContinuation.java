/*
 * Success continuation that disregards the preceding result and yields an already completed task
 * whose result is true, whatever it receives.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class BooleanTaskContinuation implements SuccessContinuation {
   public BooleanTaskContinuation(TaskOwner owner) {
   }

   @Override
   public final Task then(Object result) {
      return Tasks.forResult(true);
   }
}
