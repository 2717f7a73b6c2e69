package unnamed

import timber.log.Timber

/** The banner client's logger, on the app's Timber. */
object Logger2 {
    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)
}
