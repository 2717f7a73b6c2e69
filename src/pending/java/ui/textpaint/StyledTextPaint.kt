package ui.textpaint

import android.graphics.Paint
import android.text.TextPaint
import app.brush.TextDecoration
import changelist.ShaderState
import changelist.StateFactory
import com.bumptech.glide.ColorMath
import db.PaintDelegate
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import geometry.Size2
import graphics.Brush
import graphics.Color2
import graphics.Shadow
import graphics.ShaderBrush
import graphics.SolidBrush

/** Packed value of a size whose width and height are both unspecified. */
private const val UNSPECIFIED_SIZE = 9205357640488583168L

/** Packed value of an unspecified color. */
private const val UNSPECIFIED_COLOR = 16L

/**
 * Text paint that remembers the last color, brush, shadow, draw style and decoration it applied,
 * so repeating a value is a no-op.
 */
public class StyledTextPaint(flags: Int) : TextPaint(flags) {
    private var backingPaintDelegate: PaintDelegate? = null
    private var textDecoration: TextDecoration? = null
    private var colorArgb: Int? = null
    private var shadow: Shadow? = null
    private var color: Color2? = null
    private var brush: Brush? = null
    private var shaderStateHolder: ShaderState? = null
    private var shaderSize: Size2? = null
    private var drawStyle: DrawStyle? = null

    /** Wrapper around this paint, created on first use. */
    public val paintDelegate: PaintDelegate
        get() {
            val current = backingPaintDelegate
            if (current != null) {
                return current
            }
            // Created once and cached, so later calls return the same wrapper.
            return PaintDelegate(this).also { backingPaintDelegate = it }
        }

    fun setColorInt(c: Int) {

        // Skips the delegate call when the ARGB value is unchanged; colorArgb starts unset, so a
        // first call always applies.
        if (c == colorArgb) {
            return
        }
        paintDelegate.setColor(c)

        colorArgb = c
        // Forgetting the remembered color makes a later applyColor with that color take effect.
        color = null
    }


    /**
     * A null brush clears the shader; a solid brush becomes a color scaled by alpha; a shader
     * brush keeps its cached shader until the brush or size changes.
     */
    public fun applyBrush(b: Brush?, size: Size2, alpha: Float) {

        when (b) {
            null -> {
                shaderStateHolder = null
                brush = null
                shaderSize = null
                setShader(null)
            }

            is SolidBrush -> applyColor(ColorMath.modulate(b.value, alpha))
            is ShaderBrush -> {
                // Equal brush and size reuse the held shader state instead of creating a new
                // shader.
                val shaderValid = b == brush && shaderSize == size
                // the shader is only rebuilt for a new brush or size, and never for an unspecified size
                if (!shaderValid && size.packedValue != UNSPECIFIED_SIZE) {
                    brush = b
                    shaderSize = size
                    shaderStateHolder = StateFactory.derivedState { b.createShader(size) }
                }
                // With an unspecified size and no earlier shader, the held state is null and the
                // shader is cleared.
                paintDelegate.setShader(shaderStateHolder?.value)
                // Clearing the remembered colors makes a later applyColor or setColorInt with the
                // same color take effect again.
                color = null
                colorArgb = null
                AppThemeHolder.applyAlpha(this, alpha)
            }

        }
    }

    /**
     * An unspecified color leaves the paint unchanged; any other color replaces the shader and
     * forgets the brush and its size.
     */
    public fun applyColor(color: Color2) {

        if (this.color == color)
            return

        if (color.value != UNSPECIFIED_COLOR) {
            this.color = color
            setColor(Brush.toArgb(color))
            // The int color no longer matches the paint, so the next setColorInt applies.
            colorArgb = null
            shaderStateHolder = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    public fun applyDrawStyle(dStyle: DrawStyle?) {

        // A null style keeps the current style rather than resetting it.
        if (dStyle == null || drawStyle == dStyle)
            return

        drawStyle = dStyle

        when (dStyle) {
            Fill -> style = Paint.Style.FILL
            is Stroke -> {
                // 1 selects the stroke painting style
                paintDelegate.setStyle(1)
                // Every stroke property is set together, so switching between strokes leaves no
                // value from the earlier one.
                paintDelegate.strokeWidth = dStyle.width
                paintDelegate.paint.strokeMiter = dStyle.miter
                paintDelegate.strokeCap = dStyle.cap
                paintDelegate.strokeJoin = dStyle.join
                paintDelegate.paint.setPathEffect(null)
            }
        }
    }

    fun applyShadow(shadow: Shadow?) {

        // A null shadow leaves the current shadow layer in place.
        if (shadow == null || shadow == this.shadow)
            return
        this.shadow = shadow
        if (shadow == Shadow.None)
            clearShadowLayer()
        else
            // the offset packs x into the high 32 bits and y into the low 32 bits
            setShadowLayer(
                if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                Float.fromBits((shadow.offset shr 32).toInt()),
                Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                Brush.toArgb(shadow.color)
            )
    }

    fun applyTextDecoration(textDecoration: TextDecoration?) {

        if (textDecoration == null || this.textDecoration == textDecoration)
            return
        this.textDecoration = textDecoration
        // bit 1 marks underline, bit 2 marks line-through
        val mask = textDecoration.mask
        // (mask or 1) == mask is true only when bit 1 is already set in mask.
        setUnderlineText((mask or 1) == mask)
        setStrikeThruText((mask or 2) == mask)
    }
}
