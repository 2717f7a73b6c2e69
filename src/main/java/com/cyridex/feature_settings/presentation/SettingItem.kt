/*
 * Enum of the settings screen rows, each pairing a title string resource with a debugOnly flag;
 * ADS_DEBUG_PANEL is the only entry with that flag set to true.
 */
package com.cyridex.feature_settings.presentation

import ai.chat.gpt.bot.R
import androidx.annotation.StringRes

enum class SettingItem(
    @StringRes val titleRes: Int,
    val debugOnly: Boolean,
) {
    TERMS_OF_USE(
        titleRes = R.string.settings_tou,
        debugOnly = false,
    ),
    PRIVACY(
        titleRes = R.string.settings_pp,
        debugOnly = false,
    ),
    CONTACT_US(
        titleRes = R.string.settings_contact_us,
        debugOnly = false,
    ),
    RATE_US(
        titleRes = R.string.settings_rate_us,
        debugOnly = false,
    ),
    ADS_DEBUG_PANEL(
        titleRes = R.string.ads_debug_panel,
        debugOnly = true,
    ),
    ;
}
