/*
 * Event reporting that the banner with this id was shown.
 */
package app.banner

data class BannerShown(val bannerId: String) : BannerEvent()
