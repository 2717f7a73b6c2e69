package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventReporter {
   public static final EventReporter instance = new EventReporter();
   public static final ScopeHolder scope;
   public static volatile boolean enabled;
   public static volatile EventPiperClient delegate;
   public static final EventQueue queue;

   private EventReporter() {
      super();
   }

   /**
    * Reporting is skipped when disabled or before a delegate is set. The event is only logged
    * then, never queued.
    */
   public static void report(TrackedEvent event) {
      if (!enabled) {
         AdLog.log("EventReporter", "Event reporting disabled, skipping: " + event);
      } else {
         // The delegate is read once, so a concurrent change cannot null it between the check and
         // the launch.
         EventPiperClient client = delegate;
         if (client == null) {
            AdLog.log("EventReporter", "EventReporter not initialized, skipping: " + event);
         } else {
            AdLog.log("EventReporter", "Reporting " + event);
            CoroutineSupport.launch(scope, null, null, new ReportEventJob(event, client, null), 3);
         }
      }
   }

   static {
      // All reporting jobs are dispatched onto one dedicated thread.
      ExecutorService service = Executors.newSingleThreadExecutor(new EventReporterThreadFactory());
      ExecutorDispatcher dispatcher = new ExecutorDispatcher(service);
      scope = ComposeUtils.createScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(CoroutineSupport.newJob(), dispatcher));
      // Reporting is on by default once the class is loaded.
      enabled = true;
      queue = new EventQueue();
   }
}
