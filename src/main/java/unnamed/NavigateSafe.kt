package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import timber.log.Timber

/**
 * Navigates to [resId] with [extras], logging an IllegalArgumentException (a destination that the
 * graph does not know) instead of crashing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, extras: Bundle? = null) {
    try {
        navigate(resId, extras)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}
