/*
 * Helpers over a PendingItem's current and previous press state, its consumed flag and its packed
 * position. Positions and bounds are longs with x in the high 32 bits and y in the low 32 bits.
 * Positions hold float bits, while bounds hold whole numbers.
 */
package unnamed;

public abstract class SelectionHandleUtils {
    /**
     * True only for a fresh press, from not pressed to pressed, that nothing has consumed yet.
     * isPrimaryActive, below, does the same check but ignores consumption.
     */
    public static final boolean isPrimaryOnly(final PendingItem $this$isPrimaryOnly) {
        return !$this$isPrimaryOnly.isConsumed() && !$this$isPrimaryOnly.previousPressed && $this$isPrimaryOnly.pressed;
    }

    public static final boolean isPrimaryActive(final PendingItem $this$isPrimaryActive) {
        return !$this$isPrimaryActive.previousPressed && $this$isPrimaryActive.pressed;
    }

    /**
     * True only for a fresh release, from pressed to not pressed, that is not yet consumed;
     * isSecondaryActive ignores consumption.
     */
    public static final boolean isSecondaryOnly(final PendingItem $this$isSecondaryOnly) {
        return !$this$isSecondaryOnly.isConsumed() && $this$isSecondaryOnly.previousPressed && !$this$isSecondaryOnly.pressed;
    }

    public static final boolean isSecondaryActive(final PendingItem $this$isSecondaryActive) {
        return $this$isSecondaryActive.previousPressed && !$this$isSecondaryActive.pressed;
    }

    /**
     * Example: bounds of (100L << 32) | 50 give width 100 and height 50, so a position with x =
     * 120.0 or y = -1.0 counts as outside. Edges equal to 0 or to the bounds count as inside.
     */
    public static final boolean isOutsideBounds(final long bounds, final PendingItem $this$isOutsideBounds) {
        return Float.intBitsToFloat((int) ($this$isOutsideBounds.position >> 32)) > (bounds >> 32) || Float.intBitsToFloat((int) ($this$isOutsideBounds.position >> 32)) < 0.0f || Float.intBitsToFloat((int) ($this$isOutsideBounds.position & 0xFFFFFFFFL)) < 0.0f || Float.intBitsToFloat((int) ($this$isOutsideBounds.position & 0xFFFFFFFFL)) > (int) (bounds & 0xFFFFFFFFL);
    }

    public static final boolean isOutsideBoundsWithSlop(final PendingItem $this$isOutsideBoundsWithSlop, final long bounds, final long touchSlop) {
        final boolean isTouch = $this$isOutsideBoundsWithSlop.type == ComparableNullable.TOUCH;
        final float x = Float.intBitsToFloat((int) ($this$isOutsideBoundsWithSlop.position >> 32));
        final float y = Float.intBitsToFloat((int) ($this$isOutsideBoundsWithSlop.position & 0xFFFFFFFFL));
        // Slop widens the box only for TOUCH items; any other type multiplies the slop by zero,
        // which gives the plain bounds check.
        final float slopX = Float.intBitsToFloat((int) (touchSlop >> 32)) * (isTouch ? 1 : 0);
        final float slopY = Float.intBitsToFloat((int) (touchSlop & 0xFFFFFFFFL)) * (isTouch ? 1 : 0);
        return x > (bounds >> 32) + slopX || x < -slopX || y < -slopY || y > (int) (bounds & 0xFFFFFFFFL) + slopY;
    }

    public static final long getPosition(final PendingItem $this$position) {
        return computePosition($this$position, false);
    }

    public static final long getPositionUnclamped(PendingItem $this$positionUnclamped) {
        return computePosition($this$positionUnclamped, true);
    }

    /**
     * Returns the difference between the current and previous position. A consumed item reports 0
     * unless unclamped is set.
     */
    public static final long computePosition(final PendingItem $this$position, final boolean unclamped) {
        final long position = SelectionOffset.minus($this$position.position, $this$position.previousPosition);
        if (!unclamped && $this$position.isConsumed()) {
            return 0L;
        }
        return position;
    }

    /**
     * Uses the unclamped delta, so a consumed item that moved still reports true.
     */
    public static final boolean hasPosition(final PendingItem $this$hasPosition) {
        return !SelectionOffset.isEqual(computePosition($this$hasPosition, true), 0L);
    }
}
