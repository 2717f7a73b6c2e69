/*
 * An action carrying the tapped banner item. DiscoveryFragmentCallback type 2 dispatches it.
 */
package app.billing4

data class OpenFeatureBannerAction(
    val featureBannerItem: DashboardDiscoveryItem,
) : DashboardDiscoveryAction()
