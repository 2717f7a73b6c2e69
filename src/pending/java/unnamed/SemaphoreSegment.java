/*
 * One segment in a chain of segments, each holding SEGMENT_SIZE atomic cells. Clearing a slot
 * writes the cancelled marker into its cell and then notifies the base class through
 * onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray cells = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(CoroutineContext context, int index) {
        MarkerSymbol cancelled = SemaphoreConstants.CANCELLED_MARKER;
        // The marker is written first, so the cell already holds it when onSlotCleaned runs.
        this.cells.set(index, cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
