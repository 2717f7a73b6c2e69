package app.system

/**
 * The wall-clock time, in milliseconds since the epoch.
 */
object CurrentTimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
