/*
 * Source that reads ahead in an upstream BufferedInput's buffer without consuming it, copying
 * bytes from an offset that only this source advances. At construction it remembers the buffer's
 * head segment and that segment's pos, and it refuses to read once either has moved, since
 * upstream was then read from. Closing only marks this source closed and leaves upstream
 * untouched.
 */
package unnamed;

public final class PeekSource implements SourceStream
{
    public boolean closed;
    /**
     * Offset into upstream's buffer of the next byte to peek; it only grows.
     */
    public long position;
    public final BufferedInput upstream;
    public final SegmentBuffer upstreamBuffer;
    /**
     * A null expectedSegment means upstream's buffer was empty at construction; expectedOffset is
     * then -1 until a read captures a head.
     */
    public BufferSegment expectedSegment;
    public int expectedOffset;

    public PeekSource(final BufferedInput upstream) {
        upstream.getClass();
        this.upstream = upstream;
        this.upstreamBuffer = upstream.buffer();
        this.expectedSegment = this.upstreamBuffer.head;
        final BufferSegment expectedSegment = this.expectedSegment;
        int pos;
        if (expectedSegment != null) {
            pos = expectedSegment.pos;
        }
        else {
            pos = -1;
        }
        this.expectedOffset = pos;
    }

    @Override
    public TimeoutPolicy timeout() {
        return this.upstream.timeout();
    }

    @Override
    public long read(final SegmentBuffer sink, final long position) {
        sink.getClass();
        // Here position is the requested byte count, checked for sign; the peek offset is the
        // field this.position.
        if (position < 0L) {
            ArgumentErrors.fail(StringConcat.withPrefix(position, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            StateErrors.fail("closed");
            return 0L;
        }
        final BufferSegment expectedSegment = this.expectedSegment;
        // Upstream must still have the same head segment at the same pos, otherwise data this
        // source's offset depends on has been consumed.
        if (expectedSegment != null) {
            final BufferSegment head = this.upstreamBuffer.head;
            if (expectedSegment != head) {
                StateErrors.fail("Peek source is invalid because upstream source was used");
                return 0L;
            }
            final int expectedOffset = this.expectedOffset;
            head.getClass();
            if (expectedOffset != head.pos) {
                StateErrors.fail("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        // A zero count returns 0 after the checks, without requesting more upstream data.
        if (position == 0L) {
            return 0L;
        }
        // Requesting position+1 bytes ensures at least one byte past the peek offset is buffered;
        // if upstream cannot supply it, -1 signals end of stream.
        if (!this.upstream.request(this.position + 1L)) {
            return -1L;
        }
        // If the buffer was empty at construction, the first head seen after a request becomes the
        // reference for later checks.
        if (this.expectedSegment == null) {
            final BufferSegment head = this.upstreamBuffer.head;
            if (head != null) {
                this.expectedSegment = head;
                this.expectedOffset = head.pos;
            }
        }
        // Example: the buffer holds 10 bytes, this.position is 4 and 8 are requested; request(5)
        // succeeds, min(8, 10 - 4) = 6 bytes at offsets 4 to 9 are copied, and the offset becomes
        // 10.
        final long min = Math.min(position, this.upstreamBuffer.size - this.position);
        this.upstreamBuffer.copyTo(sink, this.position, min);
        this.position += min;
        return min;
    }

    @Override
    public void close() {
        // Only the flag is set; later reads fail on the closed check.
        this.closed = true;
    }
}
