/*
 * Places a popup at the anchor's top-left corner shifted by an offset read on every position pass,
 * passes each coordinate through UiHelpers.clampOffset, and reports the outcome to an optional
 * listener.
 */
package unnamed

class OffsetPositionProvider(
    val offsetProvider: () -> IntOffset,
    val onPositionChanged: ((IntOffset, IntRect) -> Unit)? = null
) : PositionProvider {

    /**
     * Wraps a fixed offset in a lambda so both constructors share one positioning path.
     */
    constructor(
        offset: IntOffset,
        onPositionChanged: ((IntOffset, IntRect) -> Unit)? = null
    ) : this(
        offsetProvider = { offset },
        onPositionChanged = onPositionChanged
    )

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupSize: IntSize
    ): IntOffset {
        val offset = offsetProvider()
        val x = anchorBounds.left + offset.x

        val xCoord = UiHelpers.clampOffset(
            x,
            popupSize.width,
            windowSize.width,
            layoutDirection == LayoutDirection.Ltr
        )
        val y = anchorBounds.top + offset.y

        val position = IntOffset(
            xCoord,
            UiHelpers.clampOffset(
                y,
                popupSize.height,
                windowSize.height,
                true,
            ),
        )

        // The reported bounds are the final position plus popup size, e.g. position (10, 20) with
        // a 100 x 50 popup gives IntRect(10, 20, 110, 70).
        onPositionChanged?.invoke(
            offset,
            IntRect(
                position.x,
                position.y,
                position.x + popupSize.width,
                position.y + popupSize.height
            )
        )

        return position
    }
}
