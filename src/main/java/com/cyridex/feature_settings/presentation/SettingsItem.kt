/*
 * A settings list row and the mapping from a view model action to that row. toItem picks a title
 * per action and tints only the delete-all row in the destructive colour. Any other action throws.
 */
package com.cyridex.feature_settings.presentation

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.cyridex.feature_settings.R

/** One row of the settings list: the action that a tap sends, its title, the value it shows (a text or a string resource) and its icon's tint. */
data class SettingsItem(
    val action: SettingsViewModel.SettingsAction,
    @StringRes val titleRes: Int,
    val state: Any? = null,
    @ColorRes val iconTintRes: Int = R.color.settings_icon,
)

/**
 * The optional state is what the row shows at its end: null, a string resource Int or a String,
 * which SettingsScreenContent resolves.
 */
internal fun SettingsViewModel.SettingsAction.toItem(state: Any? = null): SettingsItem {
    /**
     * For example, ShowAppThemeAction becomes a settings_theme row with the default settings_icon
     * tint.
     */
    val titleRes = when (this) {
        SettingsViewModel.SettingsAction.NavigateToProfileAction -> R.string.settings_profile
        SettingsViewModel.SettingsAction.ShowAppLanguagesAction -> R.string.settings_language
        SettingsViewModel.SettingsAction.ShowAppThemeAction -> R.string.settings_theme
        SettingsViewModel.SettingsAction.NavigateToWidgetTutorialAction -> R.string.settings_widget_tutorial
        SettingsViewModel.SettingsAction.ShowContextAdSettingsAction -> R.string.settings_privacy_settings
        SettingsViewModel.SettingsAction.ShowDebugPanelAction -> R.string.settings_debug_panel
        SettingsViewModel.SettingsAction.ShowDeleteAllDialogAction -> R.string.settings_delete_all_chats
        SettingsViewModel.SettingsAction.ShowWhatsNewAction -> R.string.settings_whats_new
        else -> error("$this is no settings row")
    }
    /**
     * Only delete-all gets dialog_destructive; every other mapped action keeps settings_icon.
     */
    val iconTintRes = if (this == SettingsViewModel.SettingsAction.ShowDeleteAllDialogAction) R.color.dialog_destructive else R.color.settings_icon
    return SettingsItem(this, titleRes, state, iconTintRes)
}
