/*
 * Applies a picked theme. Unless it is already current, the theme is logged to analytics and saved
 * by enum name under APP_THEME. The rows are then rebuilt with the new theme marked, and
 * ApplyNewThemeAction is sent.
 */
package com.cyridex.feature_theme.presentation

import unnamed.AnalyticsEvent
import unnamed.PreferenceKey
import userproperty.UserProperty

suspend fun AppThemeViewModel.selectTheme(
    item: ThemeModeItem
) {
    val currentTheme = currentThemeSource.selectedTheme
    val selectedTheme = item.theme

    if (selectedTheme == currentTheme) {
        return
    }
    val event = AnalyticsEvent("settings_change_theme_tap")
    AnalyticsEvent.addProperty(event, "chosen", item.name)
    analytics.trackEvent(event)
    analytics.setUserProperty(UserProperty("theme_selected", item.name))
    // The enum name is stored, not the lowercase row name, which matches the form
    // AppTheme.fromName parses.
    preferences.putString(PreferenceKey.APP_THEME, selectedTheme.name)
    reduceState {
        val items = AppThemeViewModel.buildThemeItems(themeItemsSource(), selectedTheme)
        AppThemeViewModel.AppThemeState(items)
    }
    AppThemeViewModel.Action.ApplyNewThemeAction(selectedTheme).apply { sendAction(this) }
}
