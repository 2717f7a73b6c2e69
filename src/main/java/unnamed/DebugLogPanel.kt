/*
 * Turns each sink call into one formatted line in a thread-safe deque. Every method ends in add,
 * which appends the line and then drops the oldest lines.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedDeque

/** The SDK's log in debug mode: the latest [MAX_LINES] lines, newest last. */
class DebugLogPanel : LogSink {
    val lines = ConcurrentLinkedDeque<String>()

    override fun verbose(tag: String, message: String) = add("V", tag, message)

    override fun debug(tag: String, message: String) = add("D", tag, message)

    /**
     * The level is written as its number, and a throwable only as its toString, with no stack
     * trace.
     */
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) =
        add(level.toString(), tag, message + (throwable?.let { ": $it" } ?: ""))

    override fun logDetailed(level: Int, tag: String, message: String, throwable: Throwable?) =
        log(level, tag, message, throwable)

    private fun add(level: String, tag: String, message: String) {
        lines.addLast("$level [$tag] $message")
        // With 201 lines, one poll brings the count back to 200.
        while (lines.size > MAX_LINES) lines.pollFirst()
    }

    companion object {
        const val MAX_LINES = 200
    }
}
