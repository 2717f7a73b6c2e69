package unnamed;

public final class RingBufferIterator extends StepIterator {
    public int index;
    // Number of elements remaining in buffer
    public int remaining;
    public final RingBuffer buffer;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        remaining = buffer.size();
        index = buffer.startIndex;
    }

    // state 2 marks the end, state 1 a ready element
    @Override
    public final void computeNext() {
        if (remaining == 0) {
            state = 2;
        } else {
            nextValue = buffer.elements[index];
            state = 1;
            // Wraps to 0 after the last slot. Example: with capacity 4, startIndex 3 and size 2,
            // it reads slot 3 and then slot 0.
            index = (index + 1) % buffer.capacity;
            remaining--;
        }
    }
}
