package unnamed;

import java.util.concurrent.Executor;

/**
 * Work or callbacks routed through this executor never run, and execute returns at once.
 */
public final class DirectExecutor implements Executor {
   // Discards the task without running it.
   @Override
   public final void execute(Runnable command) {
   }
}
