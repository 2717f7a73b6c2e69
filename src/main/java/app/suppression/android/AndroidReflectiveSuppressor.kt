/*
 * Chooses how to add a suppressed exception: a known SDK level below KitKat uses the inherited
 * reflective path, while any other level, or no readable level, calls Throwable.addSuppressed
 * directly.
 */
package app.suppression.android

import android.os.Build
import app.suppression.ReflectiveSuppressor

open class AndroidReflectiveSuppressor : ReflectiveSuppressor() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdk = AndroidSdkVersion.sdkVersion
        if (sdk != null && sdk < Build.VERSION_CODES.KITKAT) {
            // Below API 19, fall back to the reflective lookup.
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
