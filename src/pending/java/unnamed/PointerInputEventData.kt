/*
 * Holds one pointer input sample, with hand-written value equality, hashing and text form over all
 * thirteen properties. equals and hashCode check the same fields, so equal instances always have
 * the same hash code.
 */
package unnamed

class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: PointerType,
    val activeHover: Boolean = false,
    val historical: List<HistoricalChange> = mutableListOf(),
    val scrollDelta: Offset = Offset.Zero,
    val scaleGestureFactor: Float,
    val panGestureOffset: Offset,
    val originalEventPosition: Offset = Offset.Zero,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputEventData) return false

        if (id != other.id) return false
        if (uptime != other.uptime) return false
        if (positionOnScreen != other.positionOnScreen) return false
        if (position != other.position) return false
        if (down != other.down) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bit-based Float.hashCode used below.
        if (pressure.compareTo(other.pressure) != 0) return false
        if (type != other.type) return false

        if (activeHover != other.activeHover) return false
        // Lists are compared by their elements, so a mutable list and a read-only list with the
        // same changes are equal.
        if (historical != other.historical) return false
        if (scrollDelta != other.scrollDelta) return false
        if (scaleGestureFactor.compareTo(other.scaleGestureFactor) != 0) return false
        if (panGestureOffset != other.panGestureOffset) return false
        if (originalEventPosition != other.originalEventPosition) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold, and Int overflow simply wraps. For example, an id hash
     * of 1 and an uptime of 2 give 31 * 1 + 2 = 33 after the second step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uptime.hashCode()
        result = 31 * result + positionOnScreen.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + down.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + activeHover.hashCode()
        result = 31 * result + historical.hashCode()
        result = 31 * result + scrollDelta.hashCode()
        result = 31 * result + scaleGestureFactor.hashCode()
        result = 31 * result + panGestureOffset.hashCode()
        result = 31 * result + originalEventPosition.hashCode()
        return result
    }

    /**
     * Prints every property in declaration order, defaults included.
     */
    override fun toString(): String {
        return "PointerInputEventData(" +
            "id=$id, " +
            "uptime=$uptime, " +
            "positionOnScreen=$positionOnScreen, " +
            "position=$position, " +
            "down=$down, " +
            "pressure=$pressure, " +
            "type=$type, " +
            "activeHover=$activeHover, " +
            "historical=$historical, " +
            "scrollDelta=$scrollDelta, " +
            "scaleGestureFactor=$scaleGestureFactor, " +
            "panGestureOffset=$panGestureOffset, " +
            "originalEventPosition=$originalEventPosition)"
    }
}
