/*
 * Delivers a resource to a value slot under the registry's lock, but only while the handle's state
 * is still 0. Afterwards it unregisters the slot. When that leaves no listeners, it shuts the
 * registry's executor down and clears the field.
 */
package unnamed;

public class CleanupTask implements Runnable {
   public final ListenerRegistry referenceQueue;
   public final ListenerRegistry.Handle reference;
   public final ValueSlot next;
   public final Object resource;

   public CleanupTask(ListenerRegistry registry, ListenerRegistry.Handle handle, ValueSlot slot, Object resource) {
      this.referenceQueue = registry;
      this.reference = handle;
      this.next = slot;
      this.resource = resource;
   }

   @Override
   public final void run() {
      synchronized(this.referenceQueue) {
         if (this.reference.state == 0) {
            try {
               this.next.setValue(this.resource);
            } finally {
               this.referenceQueue.listeners.remove(this.next);
               if (this.referenceQueue.listeners.isEmpty()) {
                  this.referenceQueue.executor.shutdown();
                  this.referenceQueue.executor = null;
               }

            }

         }
      }
   }
}
