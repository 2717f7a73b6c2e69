/*
 * Holds an atomic reference and a mutex, and runs a caller's block at Default priority through a
 * PriorityMutateBlock inside a coroutine scope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class SingleFlightRunner2 {

   public final AtomicReference atomicRef = new AtomicReference((Object)null);
   public final Mutex dispatcherHolder = MutexKt.a();

   /**
    * Wraps the block with Default priority and this runner, then returns whatever
    * ComposeUtils.runInScope yields for the caller's continuation.
    */
   public static Object runWithDefault(SingleFlightRunner2 runner, Function1 block, Continuation2 continuation) {
      MutationPriority priority = MutationPriority.Default;
      // getClass() here only forces a NullPointerException when runner is null.
      runner.getClass();
      return ComposeUtils.runInScope(new PriorityMutateBlock(priority, runner, block, (Continuation2)null), continuation);
   }

   /**
    * Pairs a priority value with an error context, both fixed at construction.
    */
   public static final class Options {
      public final MutationPriority dispatcher;
      public final ErrorContext2 handler;

      public Options(MutationPriority dispatcher, ErrorContext2 handler) {
         this.dispatcher = dispatcher;
         this.handler = handler;
      }
   }
}
