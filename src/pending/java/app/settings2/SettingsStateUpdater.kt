/*
 * A state-reducing function object: given the current SettingsViewState, it returns a copy with
 * eight fields replaced by values captured at construction and leaves every other field as it was.
 * SettingsViewModel.loadSettings passes one to updateState.
 */
package app.settings2

import app.providers.ApiEnv
import app.providers.ImageEngine
import app.providers.SearchEngine
import app.providers.ServerEnvironment
import app.settings.SettingsViewState

class SettingsStateUpdater(
    val apiEnv: ApiEnv,
    val webApiEnv: ServerEnvironment,
    val searchEngine: SearchEngine,
    val imageEngine: ImageEngine,
    val version: String,
    val fullAnalyticsEnabled: Boolean,
    val alwaysSubscribedEnabled: Boolean,
    val bannerInfoEnabled: Boolean,
) : (SettingsViewState) -> SettingsViewState {
    /**
     * searchEngine and imageEngine go into fields with a Type suffix, and version goes into
     * appVersion; the other names match.
     */
    override fun invoke(it: SettingsViewState): SettingsViewState =
        it.copy(
            apiEnv = apiEnv,
            webApiEnv = webApiEnv,
            searchEngineType = searchEngine,
            imageEngineType = imageEngine,
            appVersion = version,
            fullAnalyticsEnabled = fullAnalyticsEnabled,
            alwaysSubscribedEnabled = alwaysSubscribedEnabled,
            bannerInfoEnabled = bannerInfoEnabled
        )
}
