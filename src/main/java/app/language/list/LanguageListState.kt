/*
 * Screen state holding every language row currently shown to the user.
 */
package app.language.list

import app.mvi.base.ViewState

data class LanguageListState(
    val languageItems: List<LanguageItem>,
) : ViewState
