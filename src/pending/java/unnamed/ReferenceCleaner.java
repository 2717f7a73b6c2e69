/*
 * Runnable that blocks on a reference queue and runs the cleanup of each dequeued reference that
 * is still registered, looping until the references set is empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
   public final ReferenceQueue cleanupQueue;
   public final Set references;

   public ReferenceCleaner(ReferenceQueue cleanupQueue, Set references) {
      this.cleanupQueue = cleanupQueue;
      this.references = references;
   }

   @Override
   public final void run() {
      ReferenceQueue queue = this.cleanupQueue;

      while (!this.references.isEmpty()) {
         // An interrupt while waiting is swallowed by the catch and the loop rechecks the set, so
         // only an empty set ends run.
         try {
            CleanupReference reference = (CleanupReference) queue.remove();
            // Only run the cleanup for references that are still registered.
            if (!reference.registry.remove(reference)) {
               continue;
            }
            reference.clear();
            reference.cleanup.run();
         } catch (InterruptedException e) {
         }
      }
   }
}
