/*
 * Chat action to show the platform rating dialog with the given result.
 */
package app.chat3

import app.rating.DialogResult

data class ShowPlatformRateDialogAction(val result: DialogResult) : ChatAction()
