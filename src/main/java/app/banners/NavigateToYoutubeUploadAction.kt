/*
 * Banner action carrying a source string, with data-class value equality and copying.
 */
package app.banners

data class NavigateToYoutubeUploadAction(val source: String) : BannerBase()
