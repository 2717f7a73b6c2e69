/*
 * Immutable snapshot of everything the settings screen shows, from the two item lists to debug
 * selections, version text and toggle states.
 */
package app.settings.ui

import app.ui.UiState
import com.cyridex.feature_settings.presentation.SettingItem
import com.cyridex.feature_settings.presentation.SocialNetworkItem
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_web_api.network.env.WebApiEnv

/**
 * As a data class it compares field by field, so a copy with one changed value is a distinct
 * state; the four selections and the email text may be null.
 */
data class SettingsViewState(
    val socialItems: List<SocialNetworkItem>,
    val apiEnv: ApiEnv?,
    val webApiEnv: WebApiEnv?,
    val searchEngineType: SearchEngineType?,
    val imageEngineType: ImageEngineType?,
    val appVersion: String,
    val selectedLanguage: String,
    val followUpVisible: Boolean,
    val followUpEnabled: Boolean,
    val whatsNewVisible: Boolean,
    val fullAnalyticsEnabled: Boolean,
    val alwaysSubscribedEnabled: Boolean,
    val items: List<SettingItem>,
    val profileEmailText: String?,
) : UiState
