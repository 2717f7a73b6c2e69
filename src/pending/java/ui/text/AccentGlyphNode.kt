/*
 * Draws one item of laid-out text in one of two modes fixed by the constructor: a single font
 * glyph, or an accent node placed over another display node. The untyped primary and secondary
 * fields hold the glyph and font in one mode and the accent and display in the other. Each
 * override casts them according to kind. Colour and style changes on this node are passed down to
 * the two children only in accent mode.
 */
package ui.text

import graphics.Canvas
import layout.TextRange
import paint.PaintFactory
import render.ToggleSource

// Kind 1 draws a single font glyph; kind 0 places an accent over another display.
class AccentGlyphNode : TextNode {
    constructor(
        glyph: Glyph,
        range: TextRange,
        myFont: Font
    ) : super(range) {
        kind = 1
        primary = glyph
        secondary = myFont
    }

    private val kind: Int
    private val primary: Any
    private val secondary: Any

    constructor(
        accent: AccentGlyphNode,
        accentDisplay: DisplayNode,
        range: TextRange
    ) : super(range) {
        kind = 0
        primary = accent
        secondary = accentDisplay
        // Resets the display's style through its setter, which also triggers that node's
        // onStyleChanged.
        accentDisplay.style = TextStyle()
        this.range = TextRange.copy(range)
    }

    override fun onInvalidate() {
        when (kind) {
            0 -> {
                (secondary as DisplayNode).color = color
                (primary as AccentGlyphNode).color = color
            }

            else -> {}
        }
    }

    override fun draw(canvas: Canvas) {
        when (kind) {
            // The display is drawn first and the accent on top of it, shifted by this node's
            // offsets; the finally block undoes the shift even if drawing throws.
            0 -> {
                (secondary as DisplayNode).draw(canvas)
                try {
                    canvas.save()
                    canvas.translate(style.offsetX, style.offsetY)
                    (primary as AccentGlyphNode).draw(canvas)
                } finally {
                    canvas.restore()
                }
            }
            else -> {
                super.draw(canvas)
                val paint =
                    PaintFactory.obtain()
                paint.reset()
                paint.setColor(color)
                val fontRenderer = ToggleSource((secondary as Font).renderer)
                try {
                    canvas.save()
                    // Lifts the origin by padding, then mirrors the y axis so that positive glyph
                    // y values are drawn upward on the canvas.
                    canvas.translate(style.offsetX, style.offsetY - padding)
                    canvas.scale(1.0f, -1.0f)
                    fontRenderer.drawGlyph(canvas, paint, (primary as Glyph).index, 0.0f)
                } finally {
                    canvas.restore()
                }
            }
        }
    }

    override fun getLeftBound(): Float =
        when (kind) {
            0 -> {
                super.getLeftBound()
            }
            else -> {
                // A lone glyph widens both bounds by padding: leftBound 3 with padding 1 reports
                // 2, and rightBound 10 reports 11.
                leftBound - padding
            }
        }

    override fun getRightBound(): Float =
        when (kind) {
            0 -> {
                super.getRightBound()
            }
            else -> {
                rightBound + padding
            }
        }

    override fun onStyleChanged() {
        when (kind) {
            0 -> {
                (secondary as DisplayNode).style = TextStyle(style.offsetX, style.offsetY)
            }

            else -> {}
        }
    }
}
