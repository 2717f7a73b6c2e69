/*
 * Row holding the horizontal premium card list, keyed by a fixed default id.
 */
package app.dashboard

import com.cyridex.feature_dashboard.presentation.PremiumListItem

data class PremiumList(
	val id: String = "premium_items",
	val premiumItems: List<PremiumListItem>,
) : ListItem(id)
