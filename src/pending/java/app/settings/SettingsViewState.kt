/*
 * Describes what the settings screen shows as one immutable value implementing ViewState. Every
 * field has a default, so SettingsViewState() is a complete starting state with empty lists and
 * strings, false switches and null selections. Changed states can be built with copy.
 */
package app.settings

import app.mvi.base.ViewState

data class SettingsViewState(
    val socialItems: List<SocialNetworkModel> = emptyList(),
    val apiEnv: ApiProxyType? = null,
    val webApiEnv: ServerEnvironment? = null,
    val searchEngineType: SearchEngineType? = null,
    val imageEngineType: ImageGenerationEngineType? = null,
    val appVersion: String = "",
    val selectedTheme: Int? = null,
    val selectedLanguage: String = "",
    val followUpVisible: Boolean = false,
    val followUpEnabled: Boolean = false,
    val whatsNewVisible: Boolean = false,
    val fullAnalyticsEnabled: Boolean = false,
    val alwaysSubscribedEnabled: Boolean = false,
    val bannerInfoEnabled: Boolean = false,
    val items: List<SettingsActionItem> = emptyList(),
    val profileEmailText: String? = null,
) : ViewState
