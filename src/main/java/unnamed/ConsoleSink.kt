package unnamed

import android.util.Log

/** Writes the ad SDK's log lines to Android's log under one tag, each with its own tag in front. */
class ConsoleSink : LogSink {
    override fun verbose(tag: String, message: String) {
        Log.v(TAG, line(tag, message))
    }

    override fun debug(tag: String, message: String) {
        Log.d(TAG, line(tag, message))
    }

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(level, TAG, line(tag, message) + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    override fun logDetailed(level: Int, tag: String, message: String, throwable: Throwable?) =
        log(level, tag, message, throwable)

    private fun line(tag: String, message: String) = if (tag.isEmpty()) message else "[$tag] $message"

    private companion object {
        const val TAG = "MeltaVan"
    }
}
