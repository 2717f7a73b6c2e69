/*
 * Answers every duration query with one constant and every group query with 0.
 */
package unnamed;

public final class UnseekableSeekMap implements DurationProvider {
    @Override
    public final long getDurationUs(final MediaSegment segment) {
        // This constant equals Long.MIN_VALUE + 1 and is returned for each segment.
        return -9223372036854775807L;
    }

    @Override
    public final int getGroupIndex(final int n) {
        return 0;
    }
}
