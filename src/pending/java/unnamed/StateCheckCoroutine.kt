/*
 * Checks a flag on the IO dispatcher and loads promo event styles only when that flag is false.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun DashboardDiscoveryViewModel.stateCheckCoroutine() {
    val isModelReady = withContext(ioDispatcher) {
        checkFlag()
    }
    if (!isModelReady) {
        loadPromoEventStyles()
    }
}
