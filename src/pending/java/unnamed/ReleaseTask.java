/*
 * Runnable that releases a slot's handle, unless the slot's state is DEFERRED. In that case the
 * handle is queued in the owning registry's pendingHandles set instead. That set is created on
 * first use, and the registry's pending flag is set at the same time.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

public class ReleaseTask implements Runnable {
    public final ReleaseRegistry.Slot slot;
    public final ReleaseRegistry.Slot.Handle handle;

    public ReleaseTask(ReleaseRegistry.Slot slot, ReleaseRegistry.Slot.Handle handle) {
        this.slot = slot;
        this.handle = handle;
    }

    @Override
    public final void run() {
        ReleaseRegistry.Slot currentSlot = this.slot;
        AtomicReference state = currentSlot.state;
        ReleaseRegistry registry = currentSlot.owner;
        // while the slot is deferred the handle is queued instead of released
        if (state.get() != ReleaseRegistry.DEFERRED) {
            this.handle.release();
        } else {
            if (registry.pendingHandles == null) {
                // LinkedHashSet keeps queued handles in insertion order and stores a handle queued
                // twice only once.
                registry.pendingHandles = new LinkedHashSet();
                registry.flags.set(registry.pendingFlag, true);
            }
            registry.pendingHandles.add(this.handle);
        }
    }
}
