/*
 * Scroll-distance spec that asks a wrapped spec first, then replaces its answer with a distance
 * aligned to the scroll state's page spans. When the delegate asks for movement and the item lies
 * outside the container, the result steps from the current page offset in whole page spans.
 * Otherwise it snaps back to the current page or forward past it, limited to one container size
 * either way.
 */
package unnamed;

public final class ScrollDeltaAdjuster implements ScrollDistanceSpec
{
    public final FlowParams scrollState;

    public final ScrollDistanceSpec delegateFunction;

    public ScrollDeltaAdjuster(final FlowParams scrollState, final ScrollDistanceSpec delegateFunction) {
        this.scrollState = scrollState;
        this.delegateFunction = delegateFunction;
    }

    @Override
    public final float adjustDelta(final float leadingEdge, final float itemLength, final float containerSize) {
        final float distance = this.delegateFunction.adjustDelta(leadingEdge, itemLength, containerSize);
        // pastEnd means the item starts inside but ends beyond the container; beforeStart means
        // the whole item ends at or before 0.
        final boolean pastEnd = leadingEdge > 0.0f && leadingEdge + itemLength > containerSize;
        final boolean beforeStart = leadingEdge <= 0.0f && leadingEdge + itemLength <= 0.0f;
        if (Math.abs(distance) != 0.0f && (pastEnd || beforeStart)) {
            float target = this.scrollState.pageOffset * -1.0f;
            // Example: with pageOffset 10, pageSpan 100 and a delegate distance of 250, target
            // starts at -10 and steps to 90, 190, then 290, the first value at or beyond 250.
            // Negative distances step down in the same way.
            while (distance > 0.0f && target < distance) {
                target += (float)this.scrollState.pageSpan();
            }
            while (distance < 0.0f && target > distance) {
                target -= (float)this.scrollState.pageSpan();
            }
            return target;
        }
        // Offsets within 1e-6 of zero count as aligned and need no movement.
        if (Math.abs(this.scrollState.pageOffset) < 1.0E-6) {
            return 0.0f;
        }
        float offset = this.scrollState.pageOffset * -1.0f;
        if (this.scrollState.shouldSnapForward()) {
            offset += this.scrollState.pageSpan();
        }
        // Example: with containerSize 300, pageOffset 20, snapping forward and pageSpan 100, the
        // offset is -20 + 100 = 80, which is within ±300 and is returned.
        return kotlin.ranges.RangesKt.coerceIn(offset, -containerSize, containerSize);
    }
}
