/*
 * Supplies SlotBufferBase with the given storage and a new array of EvenElementIterator objects,
 * one fresh instance per entry with none shared.
 */
package unnamed;

public final class EightSlotBuffer extends SlotBufferBase {
    // Eight independent slots, each with its own iterator
    public EightSlotBuffer(Storage storage) {
        super(storage, new ArrayIterator[]{new EvenElementIterator(), new EvenElementIterator(), new EvenElementIterator(), new EvenElementIterator(), new EvenElementIterator(), new EvenElementIterator(), new EvenElementIterator(), new EvenElementIterator()});
    }
}
