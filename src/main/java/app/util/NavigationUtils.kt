package app.util

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

/**
 * Navigates with [directions], logging an IllegalArgumentException instead of crashing.
 */
fun NavController.navigateWithDirections(
    directions: NavDirections,
    navOptions: NavOptions?,
) {
    try {
        // Only IllegalArgumentException, as thrown for an action unknown to the current
        // destination, is caught; other exceptions propagate.
        navigate(directions.actionId, directions.arguments, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e.toString())
        e.printStackTrace()
    }
}

/**
 * Navigates to [id], logging an IllegalArgumentException instead of crashing.
 */
fun NavController.navigateSafely(
    @IdRes id: Int,
    navOptions: NavOptions?,
) {
    try {
        // On failure the current destination stays unchanged and the error is only logged.
        navigate(id, null, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e.toString())
        e.printStackTrace()
    }
}
