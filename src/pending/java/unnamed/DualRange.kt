/*
 * Holds start and end IntParcelable indices, a RangeTracker that follows the start, a selection
 * flag and an untyped payload.
 */
package unnamed

class DualRange(initialStart: Int = 0, initialEnd: Int = 0) {
    var selected: Boolean = false

    var payload: Any? = null

    val start = IntParcelable(initialStart)
    val end = IntParcelable(initialEnd)
    val progress = RangeTracker(initialStart, 30, 100)

    fun setRange(newStart: Int, newEnd: Int) {
        // A negative start is only reported, and the values are still stored.
        if (!(newStart >= 0f)) Logger2.reportError("Index should be non-negative ($newStart)")
        start.setValue(newStart)
        progress.update(newStart)
        end.setValue(newEnd)
    }
}
