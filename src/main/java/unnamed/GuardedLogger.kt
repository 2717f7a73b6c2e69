package unnamed

/**
 * [LogSink] that forwards log calls to [EventReporter] and prevents infinite recursion:
 * a call made on a thread that is already reporting is dropped.
 */
class GuardedLogger : LogSink {

    /**
     * Per-thread flag; unset (null) counts as not reporting.
     */
    private val inFlight = ThreadLocal<Boolean?>()

    /**
     * Verbose and debug messages are dropped and never reach EventReporter.
     */
    override fun verbose(tag: String, message: String) {}
    override fun debug(tag: String, message: String) { }

    override fun log(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        // A log made on this thread while reporting returns here instead of recursing.
        if (inFlight.get() == true) return
        inFlight.set(true)
        try {
            val msg = "[$tag] $message" + (throwable?.let { ": $it" } ?: "")
            EventReporter.report(SdkEvent.SdkLogWarning(level = level, message = msg))
        } finally {
            // Reset in finally so a report that throws does not silence this thread for good.
            inFlight.set(false)
        }
    }

    override fun logDetailed(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        if (inFlight.get() == true) return
        inFlight.set(true)
        try {
            val msg = "[$tag] $message" + (throwable?.let { ": $it" } ?: "")
            EventReporter.report(SdkEvent.SdkLogError(level = level, message = msg))
        } finally {
            inFlight.set(false)
        }
    }
}
