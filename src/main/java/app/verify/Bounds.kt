/*
 * Copies a Rect's four edges into read-only fields, giving equality and hashing by coordinates and
 * a way back to a new Rect.
 */
package app.verify

import android.graphics.Rect

class Bounds(rect: Rect) {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int

    /**
     * Top 10 and bottom 50 give 40; inverted edges give a negative height.
     */
    fun height(): Int { return bottom - top }

    fun width(): Int { return right - left }

    fun toRect(): Rect { return Rect(left, top, right, bottom) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals a Bounds.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Bounds
        return if (left != that.left) false else {
            if (top != that.top) false else if (right != that.right) false else bottom == that.bottom
        }
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String { return Bounds::class.java.simpleName + " { [" + left + "," + top + "," + right + "," + bottom + "] }" }

    /**
     * Values are copied, so later changes to the passed Rect do not reach this object.
     */
    init {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
    }
}
