/*
 * Premium banner row whose id defaults to the constant "premium_banner".
 */
package app.dashboard

data class PremiumBannerItem(
	val id: String = "premium_banner",
) : ListItem(id)
