/*
 * An action carrying the custom rate dialog result to be shown.
 */
package app.imagedetail

import app.rate.model.CustomRateDialogResult

data class ShowCustomRateDialogAction(
    val result: CustomRateDialogResult,
) : DetailedImageAction()
