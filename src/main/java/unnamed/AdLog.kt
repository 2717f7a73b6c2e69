package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ad SDK's logger: each line goes to every registered sink; errors go out in detail.
 */
object AdLog {
    val sinks: MutableList<LogSink> = CopyOnWriteArrayList()

    fun d(tag: String, message: String) = sinks.forEach { it.debug(tag, message) }

    fun i(tag: String, message: String) = sinks.forEach { it.log(Log.INFO, tag, message, null) }

    fun w(tag: String, message: String, throwable: Throwable? = null) =
        sinks.forEach { it.log(Log.WARN, tag, message, throwable) }

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        sinks.forEach { it.logDetailed(Log.ERROR, tag, message, throwable) }
}
