/*
 * Immutable holder pairing a MediaSource, stored in reason, with two long bounds, startUs and
 * endUs.
 */
package unnamed;

public final class SegmentBounds {
    public final long endUs;
    public final MediaSource reason;
    public final long startUs;

    public SegmentBounds(MediaSource factory, long j, long j2) {
        this.reason = factory;
        this.startUs = j;
        this.endUs = j2;
    }
}
