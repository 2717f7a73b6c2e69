/*
 * Reads the current values for the settings screen from the injected holders and storage wrappers,
 * then publishes them as one state update. loadSettings collects the version, the API environment,
 * the web API environment, the search and image engines and three debug flags. It then hands a
 * SettingsStateUpdater to updateState. The save-side dependencies are not used here.
 * FlagSaveCoroutine reads them to write flags and to update the same state.
 */
package app.settings2

import kotlinx.coroutines.CoroutineDispatcher
import app.collections.CollectionUtils
import app.mvi.base.ViewModelDelegate
import app.providers.ApiEnv
import app.providers.ApiEnvAccessor
import app.providers.ApiEnvHolder
import app.providers.ImageEngineAccessor
import app.providers.ImageEngineHolder
import app.providers.KeyValueStorageAccessor
import app.providers.KeyValueStorageBinding
import app.providers.KeyValueStorageHandle
import app.providers.KeyValueStorageHolder
import app.providers.KeyValueStorageReference
import app.providers.KeyValueStorageWrapper
import app.providers.SearchEngineAccessor
import app.providers.SearchEngineHolder
import app.providers.WebApiEnvAccessor
import app.providers.WebApiEnvHolder
import app.settings.SettingsViewState
import unnamed.PreferenceKey
import app.system.AppVersionProvider

class SettingsViewModel(
    val versionProvider: AppVersionProvider,
    val getCurrentApiEnvUseCase: ApiEnvHolder,
    val saveApiEnvUseCase: ApiEnvAccessor,
    val getCurrentWebApiEnvUseCase: WebApiEnvHolder,
    val saveWebApiEnvUseCase: WebApiEnvAccessor,
    val getCurrentSearchEngineUseCase: SearchEngineHolder,
    val getCurrentImageEngineUseCase: ImageEngineHolder,
    val saveSearchEngineUseCase: SearchEngineAccessor,
    val saveImageEngineUseCase: ImageEngineAccessor,
    val checkFullAnalyticsEnabledUseCase: KeyValueStorageWrapper,
    val saveFullAnalyticsEnabledUseCase: KeyValueStorageAccessor,
    val checkAlwaysSubscribedEnabledUseCase: KeyValueStorageHolder,
    val saveAlwaysSubscribedEnabledUseCase: KeyValueStorageReference,
    val checkBannerInfoEnabledUseCase: KeyValueStorageHandle,
    val saveBannerInfoEnabledUseCase: KeyValueStorageBinding,
    val dispatcherIo: CoroutineDispatcher
) : ViewModelDelegate<SettingsViewState>() {
    /**
     * Every read finishes before the single updateState call, so observers never see a partly
     * loaded state. If any read throws, the state stays untouched.
     */
    suspend fun loadSettings() {
        val version = versionProvider.getVersionName()
        // No stored value means PROD; an unrecognised stored value falls back to STAGING.
        val apiEnv = if (getCurrentApiEnvUseCase.apiEnvProvider.keyValueStorage.contains(PreferenceKey.API_ENV)) {
            // Checking contains first keeps a missing key apart from a stored value that matches
            // nothing. The stored value is matched against every ApiEnv entry through
            // CollectionUtils.find.
            getCurrentApiEnvUseCase.apiEnvProvider.keyValueStorage.get(PreferenceKey.API_ENV).let {
                CollectionUtils.find(
                    items = it,
                    values = ApiEnv.entries
                ) ?: ApiEnv.STAGING
            }
        } else {
            ApiEnv.PROD
        }
        // These three settings come straight from each provider's getCurrent, so their defaults
        // are decided there and not here.
        val webApiEnv = getCurrentWebApiEnvUseCase.webApiEnvProvider.getCurrent()
        val searchEngine = getCurrentSearchEngineUseCase.searchEngineProvider.getCurrent()
        val imageEngine = getCurrentImageEngineUseCase.imageEngineProvider.getCurrent()
        // The full-analytics and always-subscribed flags are read as stored, under the same keys
        // that FlagSaveCoroutine writes for flagType 2 and 0.
        val isFullAnalyticsEnabled =
            checkFullAnalyticsEnabledUseCase.keyValueStorage.check(
                key = PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED
            )
        val isAlwaysSubscribedEnabled = checkAlwaysSubscribedEnabledUseCase.keyValueStorage.check(
            key = PreferenceKey.DEBUG_ALWAYS_SUBSCRIBED
        )
        // HIDE_BANNER_INFO is negated to match the inverted write in FlagSaveCoroutine. For
        // example, a stored true gives bannerInfoEnabled false.
        val isBannerInfoEnabled = !checkBannerInfoEnabledUseCase.keyValueStorage.check(
            key = PreferenceKey.HIDE_BANNER_INFO
        )
        updateState(
            SettingsStateUpdater(
                apiEnv = apiEnv,
                webApiEnv = webApiEnv,
                searchEngine = searchEngine,
                imageEngine = imageEngine,
                version = version,
                fullAnalyticsEnabled = isFullAnalyticsEnabled,
                alwaysSubscribedEnabled = isAlwaysSubscribedEnabled,
                bannerInfoEnabled = isBannerInfoEnabled
            )
        )
    }
}
