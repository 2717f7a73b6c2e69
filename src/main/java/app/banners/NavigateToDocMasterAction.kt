/*
 * Banner action that carries only the source string that triggered it.
 */
package app.banners

public data class NavigateToDocMasterAction(
    val source: String
) : BannerBase()
