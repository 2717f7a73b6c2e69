/*
 * Shifts each point from a delegate source by an offset: times pass through unchanged, and
 * positions gain offset.value as read at call time. For example, positions 10 and 20 with offset 5
 * become 15 and 25.
 */
package unnamed;

public class OffsetSource extends DelegatingPointSource {
    public final PointSource delegate;
    public final PositionOffset offset;

    public OffsetSource(PositionOffset positionOffset, PointSource source, PointSource source2) {
        super(source);
        this.offset = positionOffset;
        this.delegate = source2;
    }

    @Override
    public final PointPair pointsAt(long j) {
        PointPair c = this.delegate.pointsAt(j);
        TimedPoint a = c.first;
        TimedPoint b = c.second;
        return new PointPair(new TimedPoint(a.time, a.position + offset.value), new TimedPoint(b.time, b.position + offset.value));
    }
}
