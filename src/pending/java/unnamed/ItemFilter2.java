package unnamed;

/**
 * Lets an implementation ignore items or skip pointer changes; by default nothing is filtered.
 */
public interface ItemFilter2 {
    /**
     * Returns true if the item should be ignored.
     */
    default boolean shouldIgnore(PendingItem item) {
        // By default every item is kept. Implementations override this to filter items.
        return false;
    }

    /**
     * Returns true if the pointer change should be skipped.
     */
    default boolean shouldSkip(IndirectPointerInputChange change) {
        // By default no pointer change is skipped.
        return false;
    }
}
