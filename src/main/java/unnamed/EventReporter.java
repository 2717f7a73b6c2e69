/*
 * Hands tracked events to a client off the caller's thread. report drops and logs the event when
 * reporting is disabled or no delegate is installed. Otherwise it launches a ReportEventJob on a
 * coroutine scope whose dispatcher wraps a single-thread executor, so every job runs on that one
 * worker thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

public final class EventReporter {
   public static final EventReporter instance = new EventReporter();
   public static final CoroutineScope scope;
   public static volatile boolean enabled;
   public static volatile EventPiperClient delegate;
   public static final EventQueue queue;

   private EventReporter() {
      super();
   }

   public static void report(TrackedEvent event) {
      if (!enabled) {
         AdLog.INSTANCE.debug("EventReporter", "Event reporting disabled, skipping: " + event);
      } else {
         // The volatile delegate is read once, so the null check and the launched job use the same
         // client even if another thread replaces it in between.
         EventPiperClient client = delegate;
         if (client == null) {
            AdLog.INSTANCE.debug("EventReporter", "EventReporter not initialized, skipping: " + event);
         } else {
            AdLog.INSTANCE.debug("EventReporter", "Reporting " + event);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEventJob(event, client));
         }
      }
   }

   static {
      // The one worker thread comes from EventReporterThreadFactory; the scope and queue are built
      // once, when the class loads.
      ExecutorService service = Executors.newSingleThreadExecutor(new EventReporterThreadFactory());
      scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(ExecutorsKt.from(service)));
      enabled = true;
      queue = new EventQueue();
   }
}
