/*
 * Draws a run of text in one font, glyph after glyph, and computes its bounds when built. The init
 * block lays out the string once to collect glyph metrics and advances. draw lays the string out
 * again and places each glyph at the running sum of the earlier advances.
 */
package ui.text

import fonts.GlyphMetrics
import graphics.Canvas
import graphics.Color2
import layout.TextRange
import paint.PaintFactory
import render.ToggleSource

class TextRunNode(
    str: String,
    range: TextRange,
    font: Font,
    atoms: ArrayList<Any>
) : TextNode(range) {
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val paint =
            PaintFactory.obtain()
        paint.reset()
        paint.setColor(color)
        val fontRenderer = ToggleSource(font.renderer)
        val glyphs = font.layout(text)
        val size = glyphs.size
        val advances =
            Array<Float>(size, {
                0.0f
            })
        font.renderer.fillAdvances(glyphs, advances, size)
        try {
            canvas.save()
            canvas.translate(style.offsetX, style.offsetY)
            canvas.scale(1.0f, -1.0f)
            var x = 0.0f
            // The pen position grows by each advance, so advances 5 and 6 put the first two glyphs
            // at x 0 and 5.
            for (i in 0 until size) {
                fontRenderer.drawGlyph(canvas, paint, glyphs[i], x)
                x += advances[i]
            }
            paint.setColor(Color2.RESET)
        } finally {
            canvas.restore()
        }
    }

    private val text: String
    private val font: Font
    private val atoms: List<Any>

    init {
        this.text = str
        this.font = font
        this.atoms = atoms
        val glyphs = font.layout(str)
        val renderer = font.renderer
        val size = glyphs.size
        val metrics =
            Array<GlyphMetrics?>(size, {
                null
            })
        val advances =
            Array<Float>(size, {
                0.0f
            })
        renderer.fillMetrics(glyphs.toIntArray(), metrics, size)
        renderer.fillAdvances(glyphs.toIntArray(), advances, size)
        // Bounds grow to the largest glyph extents; the advances add up to the run's length.
        topBound = 0.0f
        // Glyphs without metrics add nothing. For xMax 7 and yMin -2, leftBound can rise to 7 and
        // rightBound to 2, and topBound gains that glyph's advance; negative extents count as 0.
        for (i in 0 until size) {
            val bounds = metrics[i]
            if (bounds != null) {
                var x = maxOf(0.0f, bounds.xMax.toFloat() - 0)
                var y = maxOf(0.0f, 0.0f - bounds.yMin.toFloat())
                if (x > leftBound) leftBound = x

                if (y > rightBound) rightBound = y

                topBound += advances[i]
            }
        }
    }
}
