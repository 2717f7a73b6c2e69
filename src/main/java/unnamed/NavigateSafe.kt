package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import timber.log.Timber

/**
 * Navigates to [resId] with [extras], logging an IllegalArgumentException (a destination that the
 * graph does not know) instead of crashing.
 */
@JvmOverloads
fun NavController.navigateSafe(@IdRes resId: Int, extras: Bundle? = null, navOptions: NavOptions? = null) {
    try {
        navigate(resId, extras, navOptions)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** Navigates by [directions], as [navigateSafe] by id does. */
@JvmOverloads
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) =
    navigateSafe(directions.actionId, directions.arguments, navOptions)
