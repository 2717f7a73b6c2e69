package app.banners

import app.callbacks.DialogResult

/**
 * Banner action carrying a non-null result from the platform rate dialog.
 */
data class ShowPlatformRateDialogAction(val result: DialogResult) : BannerBase()
