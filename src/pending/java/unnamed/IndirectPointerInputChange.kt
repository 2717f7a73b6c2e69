/*
 * Holds one pointer's current and previous sample (time, position, pressed state) together with
 * its pressure, plus a consumed flag that handlers can set but not clear.
 */
package unnamed

class IndirectPointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    /**
     * Only consume() writes this, so once it is true it stays true for this instance.
     */
    var consumed: Boolean = false
        private set

    fun consume() {
        consumed = true
    }

    override fun toString(): String =
        "IndirectPointerInputChange(" +
            "id=$id, " +
            "uptimeMillis=$uptimeMillis, " +
            "position=$position, " +
            "pressed=$pressed, " +
            "pressure=$pressure, " +
            "previousUptimeMillis=$previousUptimeMillis, " +
            "previousPosition=$previousPosition, " +
            "previousPressed=$previousPressed, " +
            "isConsumed=$consumed)"
}
