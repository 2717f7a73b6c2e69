/*
 * An action carrying the platform rate dialog result to be shown.
 */
package app.imagedetail

import app.rate.model.DialogResult

data class ShowPlatformRateDialogAction(
    val result: DialogResult,
) : DetailedImageAction()
