/*
 * Immutable view state holding the list of theme items, empty by default.
 */
package app.theme

import app.mvi.base.ViewState

data class AppThemeState(
    val themeItems: List<ThemeItem> = emptyList(),
) : ViewState
