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

    // The SDK's files call the same logger by these longer names; [code] numbers the log site.

    fun debug(tag: String, message: String) = d(tag, message)

    fun info(message: String) = i("", message)

    fun info(tag: String, message: String) = i(tag, message)

    fun warn(message: String) = w("", message)

    fun warn(tag: String = "", message: String, code: Int = 0, throwable: Throwable? = null) =
        w(tag, withCode(message, code), throwable)

    fun error(message: String) = e("", message)

    fun error(message: String, throwable: Throwable) = e("", message, throwable)

    fun error(message: String, code: Int) = error("", message, code)

    fun error(message: String, code: Int, throwable: Throwable) = error("", message, code, throwable)

    fun error(tag: String = "", message: String, code: Int = 0, throwable: Throwable? = null) =
        e(tag, withCode(message, code), throwable)

    fun log(tag: String, message: String) = d(tag, message)

    /** A warning from a numbered log site. */
    fun log(tag: String, message: String, code: Int) = warn(tag, message, code)

    private fun withCode(message: String, code: Int) = if (code == 0) message else "[$code] $message"
}
