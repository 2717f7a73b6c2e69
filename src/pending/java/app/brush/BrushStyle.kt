/*
 * Wraps a shader brush as a ToggleSource, reporting Color.Unspecified's raw value as maxValue.
 */
package app.brush

import graphics.Brush
import graphics.Color
import graphics.ShaderBrush

data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float,
) : ToggleSource {
    override val brush: Brush
        get() = value

    override val maxValue: ULong
        get() = Color.Unspecified.value
}
