/*
 * Measures one child and pads it along a single axis. An IntBinaryOperation alignment key selects
 * the height; any other key selects the width. The padding places the alignment line `before` from
 * the start edge and the end edge `after` past the line. measure clamps both paddings to the free
 * space under the max constraint. It then passes them, with the placeable and final size, to
 * AlignmentPaddingPlacement, which positions the child.
 */
package unnamed

class AlignmentPaddingModifier(
    var alignment: AlignmentLineKey,
    var before: Float,
    var after: Float,
) : ModifierNodeBase(),
    MeasuringNode {

    override fun measure(
        measureScope: MeasureContext,
        measurable: MeasurableChild,
        constraints: Long,
    ): ViewportDescriptor {
        val isVertical = alignment is IntBinaryOperation

        val wrappedConstraints =
            if (isVertical) {
                ConstraintsOps.copy(0, constraints, 0, 0, 0, 11)
            } else {
                ConstraintsOps.copy(0, constraints, 0, 0, 0, 14)
            }

        val placeable = measurable.measure(
            wrappedConstraints
        )

        // A missing alignment line comes back as Int.MIN_VALUE and is treated as position 0.
        val linePosition = placeable.alignmentPosition(alignment)
            .takeIf { it != Int.MIN_VALUE } ?: 0

        val size = if (isVertical) placeable.height else placeable.width
        val totalSize = if (isVertical) {
            ConstraintsOps.maxHeight(
                constraints
            )
        } else {
            ConstraintsOps.maxWidth(
                constraints
            )
        }

        // A NaN distance gives zero padding on that side.
        val paddingBefore = if (before.isNaN()) 0 else measureScope.roundToPx(before)
        val paddingAfter = if (after.isNaN()) 0 else measureScope.roundToPx(after)

        // Free space between the child and the max constraint; neither padding can exceed it.
        val distance = totalSize - size

        // Example: before 24px, line at 10, size 40, max 100 gives 24-10=14, kept within 0..60, so
        // 14.
        val paddingBeforeCoerced =
            (paddingBefore - linePosition).coerceIn(0, distance)

        // With after 16px in that example, 16-40+10=-14 is clamped to 0; the upper bound keeps the
        // two paddings together within the free space.
        val paddingAfterCoerced =
            (paddingAfter - size + linePosition).coerceIn(0, distance - paddingBeforeCoerced)

        // Only the padded axis grows, and it never drops below the min constraint.
        val width = if (isVertical) {
            placeable.width
        } else {
            maxOf(
                a = placeable.width + paddingBeforeCoerced + paddingAfterCoerced,
                b = ConstraintsOps.minWidth(
                    constraints
                )
            )
        }
        val height = if (isVertical) {
            maxOf(
                a = placeable.height + paddingBeforeCoerced + paddingAfterCoerced,
                b = ConstraintsOps.minHeight(
                    constraints
                )
            )
        } else {
            placeable.height
        }

        return measureScope.layout(
            width,
            height,
            AlignmentPaddingPlacement(
                alignment,
                before,
                paddingBeforeCoerced,
                width,
                paddingAfterCoerced,
                placeable,
                height
            )
        )
    }
}
