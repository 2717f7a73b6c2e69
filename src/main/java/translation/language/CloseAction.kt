/*
 * Immutable view action that carries a single selected language tag.
 */
package translation.language

import app.mvi.base.ViewAction

data class CloseAction(
    val selectedLanguageTag: String,
) : ViewAction
