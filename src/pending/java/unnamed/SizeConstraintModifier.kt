/*
 * Sizes a Compose layout within optional Dp minimum and maximum bounds, where a NaN (unspecified)
 * bound leaves that side open. computeConstraints turns the bounds into pixel Constraints at the
 * current density, and measurement and all four intrinsic queries start from that result. The
 * inverted flag decides who wins a conflict: when true the node's bounds are clamped into the
 * incoming constraints; when false each bound the node sets overrides the incoming one, and only
 * unspecified sides fall back to it. The child is placed at the origin and the layout takes the
 * child's size.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class SizeConstraintModifier(
    var minWidth: Dp = Dp.Unspecified,
    var minHeight: Dp = Dp.Unspecified,
    var maxWidth: Dp = Dp.Unspecified,
    var maxHeight: Dp = Dp.Unspecified,
    var inverted: Boolean,
) : ModifierNode(), IntrinsicMeasurePolicy {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val wrappedConstraints = computeConstraints(this)
        // Example with incoming width 0..100 px and only a 150 px minimum set: inverted gives
        // 100..100, otherwise 150..150 because the unspecified max is raised to the min.
        val wrappedConstraints2 = if (inverted) {
            constraints.constrain(wrappedConstraints)
        } else {
            // An unspecified side takes the incoming bound, capped or raised against the node's
            // opposite bound so that min never exceeds max.
            val resolvedMinWidth = if (minWidth.value.isNaN()) {
                constraints.minWidth.coerceAtMost(wrappedConstraints.maxWidth)
            } else {
                wrappedConstraints.minWidth
            }
            val resolvedMaxWidth = if (maxWidth.value.isNaN()) {
                constraints.maxWidth.coerceAtLeast(wrappedConstraints.minWidth)
            } else {
                wrappedConstraints.maxWidth
            }
            val resolvedMinHeight = if (minHeight.value.isNaN()) {
                constraints.minHeight.coerceAtMost(wrappedConstraints.maxHeight)
            } else {
                wrappedConstraints.minHeight
            }
            val resolvedMaxHeight = if (maxHeight.value.isNaN()) {
                constraints.maxHeight.coerceAtLeast(wrappedConstraints.minHeight)
            } else {
                wrappedConstraints.maxHeight
            }
            Constraints(
                resolvedMinWidth,
                resolvedMaxWidth,
                resolvedMinHeight,
                resolvedMaxHeight,
            )
        }
        // The child's size is reported as it is, even when it lies outside the incoming
        // constraints.
        val placeable = measurable.measure(wrappedConstraints2)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val wrappedConstraints = computeConstraints(this)
        // A fixed height (min equals max) is the answer without asking the child.
        if (wrappedConstraints.hasFixedHeight) {
            return wrappedConstraints.maxHeight
        }
        return wrappedConstraints.constrainHeight(
            measurable
                .minIntrinsicHeight(
                    if (inverted.not()) {
                        wrappedConstraints.constrainWidth(width)
                    } else {
                        width
                    },
                ),
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val wrappedConstraints = computeConstraints(this)
        // Same scheme as minIntrinsicHeight, using the child's maximum intrinsic height.
        if (wrappedConstraints.hasFixedHeight) {
            return wrappedConstraints.maxHeight
        }
        return wrappedConstraints.constrainHeight(
            measurable
                .maxIntrinsicHeight(
                    if (inverted.not()) {
                        wrappedConstraints.constrainWidth(width)
                    } else {
                        width
                    },
                ),
        )
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val wrappedConstraints = computeConstraints(this)
        // The width queries mirror the height ones with the axes swapped.
        if (wrappedConstraints.hasFixedWidth) {
            return wrappedConstraints.maxWidth
        }
        return wrappedConstraints.constrainWidth(
            measurable
                .minIntrinsicWidth(
                    if (inverted.not()) {
                        wrappedConstraints.constrainHeight(height)
                    } else {
                        height
                    },
                ),
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val wrappedConstraints = computeConstraints(this)
        if (wrappedConstraints.hasFixedWidth) {
            return wrappedConstraints.maxWidth
        }
        return wrappedConstraints.constrainWidth(
            measurable
                .maxIntrinsicWidth(
                    if (inverted.not()) {
                        wrappedConstraints.constrainHeight(height)
                    } else {
                        height
                    },
                ),
        )
    }

    fun computeConstraints(density: Density): Constraints {
        // Max bounds are rounded to pixels and floored at 0; an unspecified max means unbounded
        // (Constraints.Infinity).
        val maxWidth = if (!this.maxWidth.value.isNaN()) {
            with(density) { this@SizeConstraintModifier.maxWidth.roundToPx() }.coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val maxHeight = if (!this.maxHeight.value.isNaN()) {
            with(density) { this@SizeConstraintModifier.maxHeight.roundToPx() }.coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }

        // A min is capped at its max, so a 10.dp min with an 8.dp max at density 2 gives 16..16
        // px; a result equal to Constraints.Infinity becomes 0, and an unspecified min is 0.
        val minWidth = if (!this.minWidth.value.isNaN()) {
            with(density) { this@SizeConstraintModifier.minWidth.roundToPx() }
                .coerceAtLeast(0)
                .coerceAtMost(maxWidth)
                .takeUnless { it == Constraints.Infinity } ?: 0
        } else {
            0
        }
        val minHeight = if (!this.minHeight.value.isNaN()) {
            with(density) { this@SizeConstraintModifier.minHeight.roundToPx() }
                .coerceAtLeast(0)
                .coerceAtMost(maxHeight)
                .takeUnless { it == Constraints.Infinity } ?: 0
        } else {
            0
        }

        return Constraints(
            minWidth = minWidth,
            maxWidth = maxWidth,
            minHeight = minHeight,
            maxHeight = maxHeight,
        )
    }
}
