/*
 * Drawing goes through draw, which first brings alpha, color filter and layout direction up to
 * date. A subclass may apply alpha or the color filter itself; otherwise a lazily created layer
 * takes it over and useLayer routes drawing through saveLayer. draw then insets the scope to the
 * requested source size and calls onDraw, inside the layer when one is in use. The inset is undone
 * in a finally block, so the scope's transform is restored even if onDraw throws.
 */
package unnamed

/**
 * Base class for content that draws itself into a [DrawScope], optionally through a [Layer]
 * that applies alpha and a color filter.
 */
abstract class Painter {
    var alpha: Float = 1.0f
    var colorFilter: ColorFilter? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var layer: Layer? = null
    /**
     * This is true while alpha or the color filter is being applied by the layer rather than by
     * the subclass.
     */
    var useLayer: Boolean = false

    init {
        // The draw callback is created here but not retained.
        val drawLambda: (DrawScope) -> Unit = { onDraw(it) }
    }

    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(drawScope: DrawScope)

    /**
     * Return true when the subclass applied alpha itself; draw then skips the layer for alpha.
     */
    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
    }

    fun draw(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        // Work happens only when alpha differs from the last value; going back to 1.0 switches the
        // layer off.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                var currentLayer = layer
                if (alpha == 1.0f) {
                    currentLayer?.updateAlpha(alpha)
                    useLayer = false
                } else {
                    if (currentLayer == null) {
                        currentLayer = Layer().also {
                            layer = it
                        }
                    }
                    currentLayer.updateAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }
        // The same scheme applies to the color filter, where null plays the role that alpha 1.0
        // does.
        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                var currentLayer = layer
                if (colorFilter == null) {
                    currentLayer?.updateColorFilter(null)
                    useLayer = false
                } else {
                    if (currentLayer == null) {
                        currentLayer = Layer().also {
                            layer = it
                        }
                    }
                    currentLayer.updateColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Sizes are packed as two floats: width in the high 32 bits, height in the low 32 bits.
        val srcWidth = Float.fromBits((size shr 32).toInt())
        val srcHeight = Float.fromBits((size and 0xffffffffL).toInt())
        // The insets are scope size minus source size. A 100x80 scope with a 60x40 size insets
        // right by 40 and bottom by 40, leaving a 60x40 area at the top-left.
        val width: Float = Float.fromBits((drawScope.size shr 32).toInt()) - srcWidth
        val height: Float = Float.fromBits((drawScope.size and 0xffffffffL).toInt()) - srcHeight
        drawScope.drawContext.transform.inset(0.0f, 0.0f, width, height)
        try {
            // Nothing is drawn when alpha is not positive or either source dimension is not
            // positive, yet the inset is still undone.
            if (alpha > 0.0f && srcWidth > 0.0f && srcHeight > 0.0f) {
                if (useLayer) {
                    // The source size is repacked into the width-high, height-low form to build
                    // layer bounds starting at the origin.
                    val packedSize = (srcWidth.toRawBits().toLong() shl 32) or
                        (srcHeight.toRawBits().toLong() and 0xffffffffL)
                    val bounds = createRect(0L, packedSize)
                    val canvas = drawScope.drawContext.canvas
                    var currentLayer = layer
                    if (currentLayer == null) {
                        currentLayer = Layer().also {
                            layer = it
                        }
                    }
                    try {
                        canvas.saveLayer(bounds, currentLayer)
                        onDraw(drawScope)
                    } finally {
                        // restore pairs with saveLayer even when onDraw throws.
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            // The inset is reversed with the same amounts negated.
            drawScope.drawContext.transform.inset(-0.0f, -0.0f, -width, -height)
        }
    }

}
