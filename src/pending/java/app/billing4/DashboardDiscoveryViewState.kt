/*
 * An immutable snapshot of the discovery screen: one item list per section, the banner step, and
 * free-message badge data. Because it is a data class, it is compared by value and changed through
 * copy.
 */
package app.billing4

import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem
import domain.tasks.FreeMessagesCount
import app.mvi.base.ViewState

data class DashboardDiscoveryViewState(
    val featureItems: List<DashboardDiscoveryFeatureItem>,
    val imageLabItems: List<DashboardImageLabItem>,
    val assistantItems: List<DashboardAssistantItem>,
    val featureBannerItems: List<DashboardDiscoveryItem>,
    val featureBannerStep: Int,
    val isFreeMessagesBadgeVisible: Boolean,
    val numberFreeMessages: FreeMessagesCount,
) : ViewState
