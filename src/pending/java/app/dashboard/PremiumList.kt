package app.dashboard

/**
 * Fixed default id; every PremiumList built with the default shares it.
 */
data class PremiumList(
	val id: String = "premium_items",
	val premiumItems: ArrayList<Any>,
) : ListItem(id)
