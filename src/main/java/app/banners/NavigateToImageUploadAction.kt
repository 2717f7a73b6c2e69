/*
 * BannerBase action holding just the source string it was created with.
 */
package app.banners

internal data class NavigateToImageUploadAction(val source: String) : BannerBase()
