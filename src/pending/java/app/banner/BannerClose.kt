/*
 * Event reporting that the banner with this id was closed.
 */
package app.banner

data class BannerClose(val bannerId: String) : BannerEvent()
