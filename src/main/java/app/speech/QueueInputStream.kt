/*
 * Turns byte arrays queued by a producer into a blocking InputStream: reads wait on the queue for
 * the next chunk and stop at endMarker. endMarker is matched by identity, so a producer must queue
 * this exact instance, and any other empty array is simply skipped.
 */
package app.speech

import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue

class QueueInputStream : InputStream() {
    val chunks = LinkedBlockingQueue<ByteArray>()
    val endMarker = ByteArray(0)
    var chunkPosition: Int = 0
    var currentChunk: ByteArray? = null

    override fun read(): Int {
        while (currentChunk == null || chunkPosition >= currentChunk!!.size) {
            if (currentChunk !== endMarker) currentChunk = chunks.take()
            if (currentChunk === endMarker) return -1
            chunkPosition = 0
        }
        return currentChunk!![chunkPosition++].toInt() and 0xFF
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        var total = 0
        while (total < len) {
            while (currentChunk == null || chunkPosition >= currentChunk?.size ?: 0) {
                // The end marker stays current, so later reads report the end as well
                if (currentChunk !== endMarker) currentChunk = chunks.take()
                if (currentChunk === endMarker) return if (total > 0) total else -1
                chunkPosition = 0
            }
            // Copying spans chunk boundaries until len bytes are filled; if the end marker arrives
            // mid-read, the bytes already copied are returned, and -1 comes on the next call.
            val toCopy = minOf(len - total, currentChunk!!.size - chunkPosition)
            System.arraycopy(currentChunk, chunkPosition, b, off + total, toCopy)
            chunkPosition += toCopy
            total += toCopy
        }
        return total
    }
}
