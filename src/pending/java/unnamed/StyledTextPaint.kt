/*
 * Android TextPaint that applies text styling (brush or color, draw style, shadow, decoration,
 * font flags) and remembers the last value of each, so most repeated calls with an equal value
 * change nothing. Stroke settings, font flags and shader application go through one lazily created
 * ShaderCache. A shader brush's shader is built lazily via ShaderLoader and kept until the brush
 * or size changes. Setting a plain color drops all shader state, and a null brush clears the
 * shader.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

class StyledTextPaint(flags: Int, density: Float) : TextPaint(flags) {

    /**
     * Last draw style applied; stays null until setStroke receives a non-null style.
     */
    private var internalDrawStyle: DrawStyle? = null
    /**
     * Last color applied by setColor2; set back to null when a shader brush is applied so the next
     * color call takes effect again.
     */
    private var shaderColor: Color2? = null
    private var shaderBrush: Brush2? = null
    /**
     * Lazily computed shader for shaderBrush at shaderBrushSize; reset to null whenever a plain
     * color or a null brush is set.
     */
    private var shaderState: LazyValue2<Shader>? = null
    /**
     * Created on the first getShaderWrapper call and reused afterwards.
     */
    private var internalShader: ShaderCache? = null
    private var shaderBrushSize: PackedOffset? = null
    private var internalTextDecoration: LetterSpacing
    private var fontFlags: Int
    private var internalShadow: TextGeometry

    init {
        this.density = density
        this.internalTextDecoration = LetterSpacing.None
        this.fontFlags = FontFlags.Default
        this.internalShadow = TextGeometry.Default
    }

    /**
     * Callers cast the result to ShaderCache; this holds because only ShaderCache instances are
     * ever stored or created here.
     */
    fun getShaderWrapper(): ShaderWrapper =
        internalShader ?: ShaderCache(this).also { internalShader = it }

    /**
     * A changed value is pushed to the ShaderCache before being recorded; an unchanged value skips
     * the cache entirely.
     */
    fun setFontFlags(fontFlags: Int) {
        if (fontFlags != this.fontFlags) {
            (this.getShaderWrapper() as ShaderCache).setFontFlags(fontFlags)
            this.fontFlags = fontFlags
        }
    }

    /**
     * A null brush clears shader and brush state, a SolidColor goes through setColor2 with its
     * alpha-adjusted color, and a ShaderBrush rebuilds the lazy shader only when brush or size
     * changed, then applies it and the alpha.
     */
    fun setBrush(brush: Brush2?, size: PackedOffset, alpha: Float) {
        when {
            brush == null -> {
                shaderState = null
                shaderBrush = null
                shaderBrushSize = null
                this.setShader(null)
            }

            brush is SolidColor -> {
                this.setColor2(ColorMath.withAlpha(brush.color, alpha))
            }

            brush is ShaderBrush -> {
                if (shaderBrush != brush || shaderBrushSize != size) {
                    // This reserved size value keeps the previously cached shader
                    if (size.packedValue != 9205357640488583168L) {
                        this.shaderBrush = brush
                        this.shaderBrushSize = size
                        this.shaderState = ComposeUtils.lazyValue(ShaderLoader(brush, size, 0))
                    }
                }

                (getShaderWrapper() as ShaderCache).applyShader(shaderState?.value)
                // Forgetting the remembered color lets a later setColor2 with the same color
                // reapply it over the shader.
                shaderColor = null
                ComposeUiHelpers2.applyAlpha(this, alpha)
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Applies the color only when it differs from the remembered one and its value is not 16.
     * Applying it drops every shader field and the paint's shader, so the plain color shows.
     */
    fun setColor2(color: Color2) {
        if (shaderColor == null || shaderColor != color) {
            if (color.value != 16L) {
                shaderColor = color
                this.setColor(Colors.toArgb(color.value))
                this.shaderState = null
                this.shaderBrush = null
                this.shaderBrushSize = null
                this.setShader(null)
            }
        }
    }

    /**
     * Null or unchanged styles are ignored. Fill only sets Paint.Style.FILL, while a StrokeStyle
     * pushes width, miter, join, cap and path effect through the ShaderCache. Any other DrawStyle
     * throws.
     */
    fun setStroke(drawStyle: DrawStyle?) {
        if (drawStyle != null && internalDrawStyle != drawStyle) {
            internalDrawStyle = drawStyle

            if (drawStyle == FillStyle.Fill) {
                this.style = Paint.Style.FILL
            } else {
                if (drawStyle !is StrokeStyle) {
                    throw NoWhenBranchMatchedException()
                }

                (getShaderWrapper() as ShaderCache).setPaintingStyle(StrokeCapDefaults.cap)
                (getShaderWrapper() as ShaderCache).setStrokeWidth(drawStyle.width)
                (getShaderWrapper() as ShaderCache).paint.setStrokeMiter(drawStyle.miter)
                (getShaderWrapper() as ShaderCache).setStrokeJoin(drawStyle.join)
                (getShaderWrapper() as ShaderCache).setStrokeCap(drawStyle.cap)
                (getShaderWrapper() as ShaderCache).setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    /**
     * A Default shadow clears the layer. Otherwise a zero blur radius is raised to
     * Float.MIN_VALUE, because setShadowLayer removes the shadow when the radius is 0.
     */
    fun setShadow(shadow: TextGeometry?) {
        if (shadow != null && internalShadow != shadow) {
            internalShadow = shadow

            if (shadow == TextGeometry.Default) {
                this.clearShadowLayer()
            } else {
                var radius = internalShadow.blurRadius
                if (radius == 0.0f) {
                    radius = Float.MIN_VALUE
                }

                // The offset packs two float bit patterns in one Long, x in the high 32 bits and y
                // in the low 32. For example, x=1f (0x3F800000) and y=0f give 0x3F80000000000000.
                var dx = internalShadow.offset shr 0x20
                var dy = internalShadow.offset and 0xFFFFFFFFL
                val offsetX = java.lang.Float.intBitsToFloat(dx.toInt())
                val offsetY = java.lang.Float.intBitsToFloat(dy.toInt())

                this.setShadowLayer(
                    radius,
                    offsetX,
                    offsetY,
                    Colors.toArgb(internalShadow.color)
                )
            }
        }
    }

    /**
     * Underline and strike-through are each set from whether the decoration contains that flag, so
     * a combined decoration turns on both.
     */
    fun setTextDecoration(textDecoration: LetterSpacing?) {
        if (textDecoration != null && internalTextDecoration != textDecoration) {
            internalTextDecoration = textDecoration

            this.setUnderlineText(textDecoration.contains(LetterSpacing.Underline))
            this.setStrikeThruText(internalTextDecoration.contains(LetterSpacing.LineThrough))
        }
    }
}
