package app.banners

import app.callbacks.CustomRateDialogResult

/**
 * Banner action carrying a custom rate dialog result, which may be null.
 */
data class ShowCustomRateDialogAction(val result: CustomRateDialogResult?) : BannerBase()
