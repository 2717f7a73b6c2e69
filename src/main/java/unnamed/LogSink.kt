package unnamed

/**
 * A destination of the ad SDK's log lines, registered in [AdLog.sinks].
 */
interface LogSink {
    fun verbose(tag: String, message: String)

    fun debug(tag: String, message: String)

    fun log(level: Int, tag: String, message: String, throwable: Throwable?)

    fun logDetailed(level: Int, tag: String, message: String, throwable: Throwable?)
}
