/*
 * Wraps a drawable, an animated flag and its image source as a GifEvent. Equality and hashing
 * compare all three fields by value, so two states with equal parts are interchangeable.
 */
package unnamed

import android.graphics.drawable.Drawable

public class DrawableState(
    val drawable: Drawable,
    val isAnimated: Boolean,
    val dataSource: ImageSource,
) : GifEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableState &&
            drawable == other.drawable &&
            isAnimated == other.isAnimated &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isAnimated.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
