package unnamed

/** An error's text for the ad SDK's log and failure results: the prefix, then its message. */
object ErrorFormatter {
    fun format(error: Throwable, prefix: String): String = prefix + (error.message ?: error.javaClass.simpleName)
}
