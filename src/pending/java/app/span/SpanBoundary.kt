package app.span

import Qm.SpanInfo

/**
 * Describes the point at which a [SpanInfo] either starts or ends
 */
class SpanBoundary(
    val offset: Int, //Char offset at this boundary
    val index: Int,  //Index to preserve stable sorting order
    val info: SpanInfo //Info about the span this boundary offset belongs to
) : Comparable<SpanBoundary> {

    /**
     * If this boundary opens the span, i.e. it is not at the span's last offset
     */
    val isOpen: Boolean
        get() = info.span.last != offset

    /**
     * Compares first by offset position, then by whether it is open or close.
     * If both are open or both are close, compares by the sum of the span bounds,
     * and finally by index.
     */
    override fun compareTo(other: SpanBoundary): Int {
        //compare by just location if they are different
        if (offset != other.offset)
            // Char offsets are non-negative, so the subtraction cannot overflow.
            return offset - other.offset

        //if one edge is open and other is close, close goes first
        if (isOpen && !other.isOpen)
            // A span ending at this offset is closed before one starting here opens.
            return 1
        if (!isOpen && other.isOpen)
            return -1

        //if both is closing or opening, compare by the sum of the span bounds
        val span = info.span
        val otherSpan = other.info.span
        val boundsDiff = span.first + span.last - (otherSpan.first + otherSpan.last)
        if (boundsDiff != 0) {
            //single-offset spans keep the plain order
            if (span.first == span.last) {
                return boundsDiff
            }
            if (otherSpan.first == otherSpan.last) {
                return boundsDiff
            }
            // Reversing the sum keeps multi-offset spans nested. Opens at 2 for 2..5 (sum 7) and
            // 2..9 (sum 11) give -4, so 2..9 opens first. Closes at 5 for 1..5 (6) and 3..5 (8)
            // give -2, so 3..5 closes first.
            return -boundsDiff
        }

        //if both is closing or opening at same offset with same bounds, compare by index
        return if (isOpen) {
            -(index - other.index)
        } else {
            index - other.index
        }
    }

    override fun toString(): String {
        return "${if (isOpen) "Open" else "Close"}: $offset ($info)"
    }

}
