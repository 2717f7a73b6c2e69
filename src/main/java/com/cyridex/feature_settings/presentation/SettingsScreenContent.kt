/*
 * Draws the settings screen as one vertically scrolling column built from SettingsViewState, in a
 * fixed order. The order is: the settingsItems rows, three fixed chat rows, the items list of
 * switches and category rows, the social links and the version text. It holds no state of its own,
 * and taps leave through the callbacks. The profile and delete-all rows have dedicated callbacks,
 * other rows send their action through onItemClick, and entries of items go to onEvent.
 * SettingsRow and SettingsIcon draw every row, so sizes and padding stay the same across the
 * screen.
 */
package com.cyridex.feature_settings.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.annotation.ColorRes
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyridex.feature_settings.R
import unnamed.ImageRepository

/**
 * The settings list: the view model's rows (icon, title, value), the default chat settings with its model and all
 * models, the switches with their subtitles, the social links and the app's version.
 */
@Composable
internal fun SettingsScreenContent(
    state: SettingsViewModel.SettingsViewState,
    adManager: ImageRepository,
    modifier: Modifier?,
    onModelSelectClick: () -> Unit,
    onChatClick: () -> Unit,
    onProfileClick: () -> Unit,
    onDeleteAllClick: () -> Unit,
    onClearHiddenClick: () -> Unit,
    onItemClick: (SettingsViewModel.SettingsAction) -> Unit,
    onEvent: (SettingsEvent) -> Unit = {},
) {
    // A null modifier falls back to full width; in both cases vertical scrolling is added on top.
    Column((modifier ?: Modifier.fillMaxWidth()).verticalScroll(rememberScrollState())) {
        // A row's state must be null, an Int resource or a String; any other type fails the cast
        // to String?.
        state.settingsItems.forEach { item ->
            val value = when (val shown = item.state) {
                is Int -> stringResource(shown)
                else -> shown as String?
            }
            // The tap goes through the row's action object, which toItem stored when the row was
            // built.
            SettingsRow(stringResource(item.titleRes), value, iconTintRes = item.iconTintRes) {
                // Profile and delete-all bypass onItemClick and go to their own callbacks; every
                // other action is passed on unchanged.
                when (item.action) {
                    SettingsViewModel.SettingsAction.NavigateToProfileAction -> onProfileClick()
                    SettingsViewModel.SettingsAction.ShowDeleteAllDialogAction -> onDeleteAllClick()
                    else -> onItemClick(item.action)
                }
            }
        }
        // These three rows are always shown and do not depend on the view state.
        SettingsRow(stringResource(R.string.settings_default_chat_settings), null, onClick = onChatClick)
        SettingsRow(stringResource(R.string.settings_default_model), null, onClick = onModelSelectClick)
        SettingsRow(stringResource(R.string.settings_show_all_models), null, onClick = onClearHiddenClick)
        // SelectorItem entries draw nothing here; only switches and category rows appear.
        state.items.forEach { event ->
            when (event) {
                is SettingsEvent.SwitchItem -> Column(Modifier.fillMaxWidth().clickable { onEvent(event) }.padding(16.dp)) {
                    // A tap on the whole block sends the same event as the switch does.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        SettingsIcon(R.color.settings_icon)
                        Text(stringResource(event.key.titleRes), Modifier.weight(1f))
                        // The event still carries the enabled value being shown, not the new one,
                        // so the receiver has to work out the flip itself.
                        Switch(event.enabled, onCheckedChange = { onEvent(event) })
                    }
                    // 36dp is the 24dp icon plus its 12dp end padding, so the subtitle lines up
                    // under the title text.
                    Text(stringResource(event.key.subtitleRes), Modifier.padding(start = 36.dp))
                }
                is SettingsEvent.SettingsItemCategory ->
                    SettingsRow(stringResource(event.key.titleRes), null, iconTintRes = event.key.iconTintRes) { onEvent(event) }
                is SettingsEvent.SelectorItem -> Unit
            }
        }
        // Social rows use their own icon image instead of the tinted settings icon.
        state.socialItems.forEach { social ->
            SettingsRow(stringResource(social.titleRes), null, social.iconRes) {
                // Each tap parses the social url into a Uri and sends an OpenUriAction built from
                // it.
                onItemClick(SettingsViewModel.SettingsAction.OpenUriAction(android.net.Uri.parse(social.url)))
            }
        }
        // The version text is the versionName read when the view model was built, and it can be
        // empty.
        Text(state.appVersion, Modifier.padding(16.dp))
    }
}

/** A row: its own icon ([iconRes]) or the settings icon tinted with [iconTintRes], the title, and its value at the end. */
@Composable
private fun SettingsRow(
    title: String,
    value: String?,
    iconRes: Int? = null,
    @ColorRes iconTintRes: Int = R.color.settings_icon,
    onClick: () -> Unit,
) {
    // The whole row is clickable, including its padding.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // An icon of the row's own is drawn untinted; without one, the shared settings icon is
        // drawn in iconTintRes.
        iconRes?.let { Image(painterResource(it), null, Modifier.padding(end = 12.dp).size(24.dp)) } ?: SettingsIcon(iconTintRes)
        Text(title, Modifier.weight(1f))
        // A null or empty value draws no trailing text.
        if (!value.isNullOrEmpty()) Text(value)
    }
}

/**
 * Every row without its own image uses this one drawable; only the tint changes from row to row.
 */
@Composable
private fun SettingsIcon(@ColorRes tintRes: Int) =
    Icon(painterResource(R.drawable.ic_settings_item), null, Modifier.padding(end = 12.dp).size(24.dp), tint = colorResource(tintRes))
