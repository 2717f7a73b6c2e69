/*
 * Wraps a PhotoAction as a PhotoSource; equality, hash and text follow the wrapped event.
 */
package unnamed

class PhotoEvent(val event: PhotoAction) : PhotoSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoEvent) return false

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "Photo(event=$event)"
    }
}
