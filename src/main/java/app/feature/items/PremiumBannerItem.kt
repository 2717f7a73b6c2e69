/*
 * List item for the premium banner, identified by a fixed default id.
 */
package app.feature.items

data class PremiumBannerItem(val id: String = "premium_banner") : Item
