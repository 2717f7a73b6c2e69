/*
 * Holds the scheduler, clock and executor it is given, plus an initially empty scheduledWork map;
 * TAG is the class name passed through WorkLogger.tagWithPrefix.
 */
package unnamed;

import java.util.HashMap;

public class DelayedWorkTracker {
   public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");
   public final TaskExecutor executor;
   public final WorkScheduler workScheduler;
   public final HashMap scheduledWork;
   public final Clock clock;

   public DelayedWorkTracker(WorkScheduler workScheduler, Clock clock, TaskExecutor executor) {
      this.workScheduler = workScheduler;
      this.clock = clock;
      this.executor = executor;
      this.scheduledWork = new HashMap();
   }
}
