/*
 * Base node for drawable text items: it holds layout bounds, range, style and colours. Its open
 * hooks let subclasses react when style or colour is assigned and adjust the bounds they report.
 */
package ui.text

import graphics.Canvas
import graphics.Color2
import layout.TextRange

open class TextNode(range: TextRange = TextRange()) {
    var padding = 0.0f
    @JvmField
    var leftBound = 0.0f
    @JvmField
    var rightBound = 0.0f
    @JvmField
    var topBound = 0.0f
    var range: TextRange = range
    var style: TextStyle = TextStyle()
        set(value: TextStyle) {
            // Stores TextStyle.copy of the argument, and onStyleChanged runs only after the new
            // value is in place.
            field = TextStyle.copy(value)
            onStyleChanged()
        }

    var color: Long = Color2.DEFAULT
        set(value: Long) {
            field = value
            onInvalidate()
        }
    var outlineColor: Long = Color2.NONE

    init {
        this.range = TextRange.copy(range)
    }

    open fun onInvalidate() {}

    open fun draw(canvas: Canvas) {}

    open fun getLeftBound(): Float = leftBound

    open fun getRightBound(): Float = rightBound

    open fun getTopBound(): Float = topBound

    open fun onStyleChanged() {}

    open fun setTopBound(topBound: Float) {
        this.topBound = topBound
    }
}
