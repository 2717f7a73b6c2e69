/*
 * BannerBase action pairing a text id with its source string.
 */
package app.banners

internal data class NavigateToFileChatAction(
    val textId: String,
    val source: String,
) : BannerBase()
