/*
 * Suspending call that asks DeviceTokenManager to capture static data, labelled "auto-reinit".
 */
package unnamed

import android.content.Context

internal class AutoReinitCoroutine(private val context: Context) {

    suspend operator fun invoke() {
        DeviceTokenManager.captureStaticData(context, "auto-reinit")
    }
}
