/*
 * Event recording a tap on a product inside a given banner.
 */
package app.banner

data class ProductTap(val bannerId: String, val productId: String) : BannerEvent()
