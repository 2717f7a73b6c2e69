/*
 * Carries a single text string as a ViewAction for the MVI layer.
 */
package textselection

import app.mvi.base.ViewAction

data class CopyAction(
    val text: String,
) : ViewAction
