package app.settings

import app.mvi.base.ViewState

/**
 * Immutable snapshot of the settings screen. Nullable engine, environment and theme fields stay
 * null until a value is known, so renderers must handle null.
 */
data class SettingsViewState(
    val socialItems: List<SocialNetworkModel>,
    val apiEnv: ApiProxyType?,
    val webApiEnv: ServerEnvironment?,
    val searchEngineType: SearchEngineType?,
    val imageEngineType: ImageGenerationEngineType?,
    val appVersion: String,
    val selectedTheme: Int?,
    val selectedLanguage: String,
    val followUpVisible: Boolean,
    val followUpEnabled: Boolean,
    val whatsNewVisible: Boolean,
    val fullAnalyticsEnabled: Boolean,
    val alwaysSubscribedEnabled: Boolean,
    val bannerInfoEnabled: Boolean,
    val items: List<SettingsActionItem>,
    val profileEmailText: String?,
) : ViewState
