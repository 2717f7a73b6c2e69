/*
 * Holds the row list shown by the theme picker. onLoad reads the current theme on the IO
 * dispatcher and builds rows from the theme use case. handle passes a tapped row to selectTheme,
 * which stores the choice, rebuilds the rows and emits an ApplyNewThemeAction. The state is only
 * the row list, which is replaced whole each time.
 */
package com.cyridex.feature_theme.presentation

import analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_theme.domain.AppTheme
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import theme.api.ThemeProvider
import timber.log.Timber
import usecase.GetAppThemesUseCase

class AppThemeViewModel(
    val analytics: AnalyticsManager,
    val themeItemsSource: GetAppThemesUseCase,
    val currentThemeSource: ThemeProvider,
    val preferences: KeyValueStorage,
) : BaseViewModel<AppThemeViewModel.AppThemeState, AppThemeViewModel.Action>() {

    override val initialState: AppThemeState = AppThemeState()

    data class AppThemeState(
        val themeItems: List<ThemeModeItem> = emptyList(),
    ) : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action {
        data class ApplyNewThemeAction(val theme: AppTheme) : Action()
    }

    override fun onLoad() {
        Timber.d("onScreenCreated")
        viewModelScope.launch(Dispatchers.IO) {
            val currentTheme = currentThemeSource.selectedTheme
            reduceState {
                // The use case is called inside the reducer, so the rows reflect its list at
                // reduce time, while the current theme was read just before.
                val items = buildThemeItems(themeItemsSource(), currentTheme)
                AppThemeState(items)
            }
        }
    }

    /** A tap on a theme row: the theme is stored and applied. */
    fun handle(item: ThemeModeItem) {
        viewModelScope.launch { selectTheme(item) }
    }

    companion object {
        internal fun buildThemeItems(
            items: List<AppTheme>,
            currentTheme: AppTheme
        ): ArrayList<ThemeModeItem> {
            // Each row's name is the lowercased enum name, so DARK gives "dark". isCurrent is true
            // only for rows equal to currentTheme, and no row is marked if that theme is not in
            // the list.
            return ArrayList(
                items.map { item ->
                    ThemeModeItem(
                        theme = item,
                        name = item.name.lowercase(),
                        isCurrent = item == currentTheme
                    )
                }
            )
        }
    }

}
