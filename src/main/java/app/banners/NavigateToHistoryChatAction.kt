/*
 * BannerBase action pairing a chat id with its source string.
 */
package app.banners

internal data class NavigateToHistoryChatAction(
    val chatId: String,
    val source: String,
) : BannerBase()
