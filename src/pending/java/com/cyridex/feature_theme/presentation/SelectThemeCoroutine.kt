package com.cyridex.feature_theme.presentation

import kotlinx.coroutines.flow.update
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import unnamed.SourceHolderImpl
import unnamed.ThemeModeItem
import unnamed.UserProperty

suspend fun AppThemeViewModel.selectTheme(
    item: ThemeModeItem
) {
    val currentTheme = currentThemeSource.current()
    val selectedTheme = item.theme

    // Picking the active theme again logs nothing, stores nothing and emits no action.
    if (selectedTheme == currentTheme) {
        return
    }
    // The theme is stored as its enum constant name, the only form AppTheme.fromName parses back.
    val eventClient = analytics.eventClient
    val event = AnalyticsEvent("settings_change_theme_tap")
    event.addParam("chosen", item.name)
    eventClient.logEvent(event)
    eventClient.setUserProperty(UserProperty("theme_selected", item.name))
    (preferences as SourceHolderImpl).store.set(PreferenceKey.APP_THEME, selectedTheme.name)
    mutableState.update {
        val items = AppThemeViewModel.buildThemeItems(themeItemsSource.items(), selectedTheme)
        AppThemeViewModel.AppThemeState(items)
    }
    // Emitted last, after the state already marks the new theme as current.
    AppThemeViewModel.Action.ApplyNewThemeAction(selectedTheme).apply { emitAction(this) }
}
