/*
 * Dashboard action whose only data is the PremiumListItem it passes on.
 */
package app.dashboard

import com.cyridex.feature_dashboard.presentation.PremiumListItem

data class OpenPremiumFeatureAction(
	val premiumListItem: PremiumListItem,
) : DashboardAction()
