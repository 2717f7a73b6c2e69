/*
 * Keeps the list of selectable themes as view state. onExit reads the current theme on the IO
 * dispatcher and passes it, with this view model, to ThemeItemsMapper. The mapper calls back into
 * getAppThemesUseCase and toThemeItems to rebuild the list.
 */
package app.theme

import analytics.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_theme.domain.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.mvi.base.BaseViewModel
import usecase.GetAppThemeUseCase
import usecase.GetAppThemesUseCase
import usecase.SetAppThemeUseCase

class ThemeViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    internal val getAppThemesUseCase: GetAppThemesUseCase,
    private val getAppThemeUseCase: GetAppThemeUseCase,
    private val setAppThemeUseCase: SetAppThemeUseCase
) : BaseViewModel<AppThemeState>() {

    override fun createInitialState(): AppThemeState = AppThemeState()

    override fun onExit() {
        AppLogger.tree.log()

        viewModelScope.launch(Dispatchers.IO) {
            setState(
                ThemeItemsMapper(
                    this@ThemeViewModel,
                    getAppThemeUseCase()
                )
            )
        }
    }

    /**
     * Maps each theme, in input order, to an item labelled with its lowercased name, so a theme
     * named Dark gets dark. isSelected uses equality, so no item is selected when currentTheme
     * matches none.
     */
    internal fun toThemeItems(
        themes: List<AppTheme>,
        currentTheme: AppTheme
    ): List<ThemeItem> = themes.map { theme ->
        ThemeItem(
            appTheme = theme,
            analyticsName = theme.name.lowercase(),
            isSelected = currentTheme == theme
        )
    }
}
