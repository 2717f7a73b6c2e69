package com.cyridex.feature_theme.presentation

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_theme.domain.AppTheme
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsHolder
import timber.log.Timber
import unnamed.BaseViewModel
import unnamed.CurrentThemeReader
import unnamed.IoDispatcher
import unnamed.SourceHolder
import unnamed.ThemeItemsProvider
import unnamed.ThemeModeItem
import unnamed.ViewAction
import unnamed.ViewState

class AppThemeViewModel(
    val analytics: AnalyticsHolder,
    val themeItemsSource: ThemeItemsProvider,
    val currentThemeSource: CurrentThemeReader,
    val preferences: SourceHolder,
) : BaseViewModel() {

    override fun initialState(): ViewState = AppThemeState()

    data class AppThemeState(
        val themeItems: List<ThemeModeItem> = emptyList(),
    ) : ViewState

    sealed class Action : ViewAction {
        data class ApplyNewThemeAction(val theme: AppTheme) : Action()
    }

    override fun onScreenCreated() {
        Timber.d("onScreenCreated")
        // The current theme is read on the IO dispatcher rather than the main thread.
        viewModelScope.launch(IoDispatcher) {
            val currentTheme = currentThemeSource.current()
            // The update block can run more than once under concurrent writes, so items() may be
            // called repeatedly.
            mutableState.update {
                val items = buildThemeItems(themeItemsSource.items(), currentTheme)
                AppThemeState(items)
            }
        }
    }

    companion object {
        /**
         * Each theme is labelled with its lowercased enum name and marked current if it equals
         * currentTheme. Example: [SYSTEM, LIGHT, DARK] with LIGHT gives "system", "light", "dark"
         * with only LIGHT current. An empty input gives an empty list.
         */
        internal fun buildThemeItems(
            items: List<AppTheme>,
            currentTheme: AppTheme
        ): ArrayList<ThemeModeItem> {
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
