/*
 * Chat action wrapping a RateDialogResult for the platform rate dialog.
 */
package app.chat.ui

import app.rate.RateDialogResult

internal data class ShowPlatformRateDialogAction(val result: RateDialogResult) : ChatAction()
