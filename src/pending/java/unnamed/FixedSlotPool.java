/*
 * Constructs a PersistentHashMapIterator from a builder state, supplying its slot iterators from a
 * fixed-size array filled at construction time.
 */
package unnamed;

public final class FixedSlotPool extends PersistentHashMapIterator {
    public FixedSlotPool(HashMapBuilderState builder) {
        // Hands the parent exactly eight fresh PairArrayIterator slots.
        super(builder, freshSlots());
    }

    /**
     * Each call allocates a new array and new iterators, so separate pools receive distinct slot
     * objects.
     */
    private static SlotIterator[] freshSlots() {
        SlotIterator[] iteratorArr = new SlotIterator[8];
        for (int i = 0; i < 8; i++) {
            iteratorArr[i] = new PairArrayIterator();
        }
        return iteratorArr;
    }
}
