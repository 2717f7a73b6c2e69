/*
 * Chat action carrying an optional CustomRateDialogResult, compared by value as a data class.
 */
package app.chat3

import app.rate.CustomRateDialogResult

data class ShowCustomRateDialogAction(
    val result: CustomRateDialogResult?
) : ChatAction()
