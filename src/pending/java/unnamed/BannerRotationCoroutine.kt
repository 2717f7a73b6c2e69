package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Switches to the next feature banner every 3 seconds while the scope is active
 * and logs each banner that is shown.
 */
internal fun CoroutineScope.launchBannerRotation(
    viewModel: DashboardDiscoveryViewModel,
) = launch {
    while (isActive) {
        // The delay comes first, so the banner already shown stays 3 seconds before the first
        // switch.
        delay(3000L)

        val state = viewModel.uiState().value

        // Wraps after the last banner, e.g. with 3 banners: 0, 1, 2, 0.
        val newStep = if (state.featureBannerStep < ArrayUtils.lastIndex(state.featureBanners)) state.featureBannerStep + 1 else 0
        // An empty banner list ends the loop.
        val newBanner = state.featureBanners.getOrNull(newStep) ?: break

        viewModel.analytics
            .logEvent(
                "hype_banner_shown",
                "hype_banner_name" to newBanner.details.name
            )

        val stateFlow = viewModel.state()
        stateFlow.update {
            it.copy(featureBannerStep = newStep)
        }
    }
}
