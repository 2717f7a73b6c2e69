/*
 * Loads the dashboard discovery data. It keeps feature entries that have no controlling feature or
 * whose feature is enabled, fetches the repository features to build banners, then writes both
 * into state.
 */
package unnamed

import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem
import kotlinx.coroutines.flow.update

class DashboardDiscoveryLoader(
    private val viewModel: DashboardDiscoveryViewModel
) {

    suspend operator fun invoke() {

        val items = DashboardDiscoveryFeatureItem.entries
            .filter {
                it.controllableFeature == null ||
                        viewModel.styleRepository.isEnabled(it.controllableFeature)
            }

        val featureItems = viewModel.discoveryRepository.getFeatures()

        val banners = viewModel.buildFeatureBanners(featureItems)

        // One update sets the list and the banners together.
        viewModel.state().update {
            it.copy(
                featureItems = items,
                featureBannerItems = banners
            )
        }
    }
}
