/*
 * Bundles a start and end time, a chunk navigator, a time source and a comparator with a queue, an
 * item list and three indices that start at -1.
 */
package unnamed

class Schedule(
    val startTime: Long,
    val endTime: Long,
    val position: ChunkNavigator,
    val getChunks: Boolean,
    val time: TimeSource,
    val comparator: Comparator<Long>,
) {
    val queue = RingBuffer()
    val items: ArrayList<Any> = ArrayList()
    var firstIndex: Int = -1
    var lastIndex: Int = -1
    var currentIndex: Int = -1

    // An unset index (-1) is resolved relative to the current index.
    fun getOrNull(index: Int, offset: TimePosition, length: TimePosition): Int = when (index) {
        -1 -> when (relativePosition(offset, length)) {
            TimePosition.BEFORE -> currentIndex - 1
            TimePosition.ON -> currentIndex
            // An AFTER result passes -1 through unchanged, just as any index other than -1 is
            // returned as given.
            TimePosition.AFTER -> index
        }

        else -> index
    }
}
