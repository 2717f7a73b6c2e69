/*
 * Draws a background colour and/or brush behind the node's content, then the content itself. When
 * colorFilter is the rectangle marker, it fills the bounds directly. Otherwise it builds an
 * outline inside observeReads and keeps it with the size, layout direction and colorFilter it was
 * built for. It reuses that outline while all three stay the same. onReset clears this cache and
 * requests a redraw.
 */
package unnamed

class PainterNode2(
    var color: Long,
    var brush: Brush2?,
    var alpha: Float,
    var colorFilter: RequestFactory3?,
) : ModifierNode2(), LayoutAwareModifier, ColorTokens3, ToggleInterface {

    // The last geometry information used to build the cached painter
    var cachedSize = PackedOffset.unspecified
    /**
     * Reused while the size, layout direction and colorFilter stored beside it still match.
     */
    var cachedPainter: Outline? = null
    /**
     * Only carries a freshly built outline out of the callback; draw clears it right after
     * reading.
     */
    var pendingPainter: Outline? = null
    var lastColorFilter: RequestFactory3? = null
    var layoutDirection: LayoutDirection? = null

    override fun draw(layoutInfo: LayoutInfo) {
        val drawScope = layoutInfo.drawScope
        if (colorFilter === FillStyle.rectangle) {
            if (color != ColorValue.unspecified) {
                layoutInfo.drawRect(color)
            }
            val brush = brush
            if (brush != null) {
                layoutInfo.drawRect(brush, alpha = alpha)
            }
        } else {
            val outline: Outline?
            if (drawScope.size == cachedSize &&
                layoutInfo.layoutDirection == layoutDirection &&
                lastColorFilter == colorFilter
            ) {
                outline = cachedPainter!!
            } else {
                // The callback stores the newly built outline in pendingPainter
                observeReads(this, ModifierCallback(2, this, layoutInfo))
                outline = pendingPainter
                pendingPainter = null
            }
            // Recording these inputs after every draw lets the next draw with an equal size,
            // direction and colorFilter skip rebuilding the outline.
            cachedPainter = outline
            cachedSize = drawScope.size
            layoutDirection = layoutInfo.layoutDirection
            lastColorFilter = colorFilter
            val currentOutline = outline!!
            if (color != ColorValue.unspecified) {
                drawOutline(layoutInfo, currentOutline, color)
            }
            val brush = brush
            if (brush != null) {
                val alpha = alpha
                val style = Fill
                val blendMode = CanvasScope.defaultBlendMode
                when (currentOutline) {
                    is Outline.Rectangle -> {
                        val rect = currentOutline.rect
                        // Offset packed as two float bit patterns: x in the high half, y in the low half
                        val topLeft = (rect.left.toRawBits().toLong() shl 32) or
                            (rect.top.toRawBits().toLong() and 0xffffffffL)
                        layoutInfo.drawRect(brush, topLeft, rectSize(rect), alpha, style, null, blendMode)
                    }
                    is Outline.Rounded -> {
                        val path = currentOutline.path
                        if (path == null) {
                            val roundRect = currentOutline.roundRect
                            // The radius is the x half of the packed top-left corner radius. Below
                            // it serves as both x and y, so only that one value reaches
                            // drawRoundRect.
                            val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                            val topLeft = (roundRect.left.toRawBits().toLong() shl 32) or
                                (roundRect.top.toRawBits().toLong() and 0xffffffffL)
                            val size = (roundRect.width.toRawBits().toLong() shl 32) or
                                (roundRect.height.toRawBits().toLong() and 0xffffffffL)
                            // Packs the same radius into both halves: a radius of 8f sets x and y
                            // to 8f.
                            val cornerRadius = (radius.toRawBits().toLong() shl 32) or
                                (radius.toRawBits().toLong() and 0xffffffffL)
                            layoutInfo.drawRoundRect(
                                brush, topLeft, size, cornerRadius, alpha, style, null, blendMode
                            )
                        } else {
                            // A rounded outline that carries a path is drawn as that path instead
                            // of from the rectangle values.
                            layoutInfo.drawPath(path, brush, alpha, style, null, blendMode)
                        }
                    }
                    is Outline.Generic -> {
                        layoutInfo.drawPath(currentOutline.path, brush, alpha, style, null, blendMode)
                    }
                }
            }
        }
        // Content is drawn after the background on every branch, so it appears on top.
        layoutInfo.drawContent()
    }

    // Size changes do not invalidate drawing on their own
    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Clearing the stored inputs makes the next draw rebuild the outline.
     */
    override fun onReset() {
        cachedSize = PackedOffset.unspecified
        layoutDirection = null
        cachedPainter = null
        lastColorFilter = null
        ComposeUiHelpers2.invalidateDraw(this)
    }

    /**
     * Passes the current colorFilter to the receiver through setColorFilter.
     */
    override fun applyColorFilter(receiver: AnnotatedStringBuilder) {
        setColorFilter(receiver, colorFilter)
    }
}
