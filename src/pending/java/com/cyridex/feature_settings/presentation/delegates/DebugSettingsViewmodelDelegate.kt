/*
 * Backs the debug part of the settings screen. It loads the app version, the API and web API
 * environments, the search and image engine choices and two flags into SettingsViewModel.State,
 * and writes user changes back. onScreenCreated fills the state in one update. After that, each
 * setter or toggle skips a value equal to the current state, saves the new value through its save
 * use case and only then copies it into state. All writes run in the inherited scope, so while
 * scope is null they do nothing.
 */
package com.cyridex.feature_settings.presentation.delegates

import usecase.CheckAlwaysSubscribedEnabledUseCase
import usecase.CheckFullAnalyticsEnabledUseCase
import usecase.GetCurrentApiEnvUseCase
import usecase.GetCurrentImageEngineUseCase
import usecase.GetCurrentSearchEngineUseCase
import usecase.GetCurrentWebApiEnvUseCase
import usecase.SaveAlwaysSubscribedEnabledUseCase
import usecase.SaveApiEnvUseCase
import usecase.SaveFullAnalyticsEnabledUseCase
import usecase.SaveImageEngineUseCase
import usecase.SaveSearchEngineUseCase
import usecase.SaveWebApiEnvUseCase

import analytics.AnalyticsTracker

import com.cyridex.feature_settings.presentation.SettingsViewModel
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_web_api.network.env.WebApiEnv

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class DebugSettingsViewmodelDelegate(
    private val versionProvider: AnalyticsTracker,
    private val getCurrentApiEnvUseCase: GetCurrentApiEnvUseCase,
    private val saveApiEnvUseCase: SaveApiEnvUseCase,
    private val getCurrentWebApiEnvUseCase: GetCurrentWebApiEnvUseCase,
    private val saveWebApiEnvUseCase: SaveWebApiEnvUseCase,
    private val getCurrentSearchEngineUseCase: GetCurrentSearchEngineUseCase,
    private val getCurrentImageEngineUseCase: GetCurrentImageEngineUseCase,
    private val saveSearchEngineUseCase: SaveSearchEngineUseCase,
    private val saveImageEngineUseCase: SaveImageEngineUseCase,
    private val checkFullAnalyticsEnabledUseCase: CheckFullAnalyticsEnabledUseCase,
    private val saveFullAnalyticsEnabledUseCase: SaveFullAnalyticsEnabledUseCase,
    private val checkAlwaysSubscribedEnabledUseCase: CheckAlwaysSubscribedEnabledUseCase,
    private val saveAlwaysSubscribedEnabledUseCase: SaveAlwaysSubscribedEnabledUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModelDelegate<SettingsViewModel.State, SettingsViewModel.Effect>() {

    /**
     * Reads each value one after another in the caller's coroutine, so the caller picks the
     * dispatcher. It then applies all of them in a single copy, so observers never see a partly
     * filled state.
     */
    suspend fun onScreenCreated() {
        val appVersion = versionProvider.getAppVersion()
        val apiEnv = getCurrentApiEnvUseCase()
        val webApiEnv = getCurrentWebApiEnvUseCase()
        val searchEngineType = getCurrentSearchEngineUseCase()
        val imageEngineType = getCurrentImageEngineUseCase()
        val fullAnalyticsEnabled = checkFullAnalyticsEnabledUseCase()
        val alwaysSubscribedEnabled = checkAlwaysSubscribedEnabledUseCase()

        applyStateUpdate {
            it.copy(
                apiEnv = apiEnv,
                webApiEnv = webApiEnv,
                searchEngineType = searchEngineType,
                imageEngineType = imageEngineType,
                appVersion = appVersion,
                fullAnalyticsEnabled = fullAnalyticsEnabled,
                alwaysSubscribedEnabled = alwaysSubscribedEnabled,
            )
        }
    }

    /**
     * The equality check runs inside the coroutine, so it compares against the state as it is when
     * the coroutine runs. With a null currentState the comparison is false and the value is saved
     * anyway. Saving comes before the state update, so if the save throws, the state keeps the old
     * value.
     */
    fun setApiEnv(value: ApiEnv) {
        scope?.launch {
            if (value == currentState?.apiEnv) return@launch
            saveApiEnvUseCase(value)
            applyStateUpdate { it.copy(apiEnv = value) }
        }
    }

    /**
     * Follows the same skip, save, then update order as setApiEnv, for the web API environment.
     */
    fun setWebApiEnv(value: WebApiEnv) {
        scope?.launch {
            if (value == currentState?.webApiEnv) return@launch
            saveWebApiEnvUseCase(value)
            applyStateUpdate { it.copy(webApiEnv = value) }
        }
    }

    /**
     * Follows the same order for the search engine, in the scope's default context.
     */
    fun setSearchEngine(value: SearchEngineType) {
        scope?.launch {
            if (value == currentState?.searchEngineType) return@launch
            saveSearchEngineUseCase(value)
            applyStateUpdate { it.copy(searchEngineType = value) }
        }
    }

    fun setImageEngine(value: ImageEngineType) {
        scope?.launch {
            if (value == currentState?.imageEngineType) return@launch
            saveImageEngineUseCase(value)
            applyStateUpdate { it.copy(imageEngineType = value) }
        }
    }

    /**
     * Unlike the setters, this checks for equality before launching and saves on dispatcherIo. The
     * state update is then made from that dispatcher. With a null state, null == checked is false,
     * so the flag is still saved.
     */
    fun onToggleFullAnalytics(checked: Boolean) {
        if (currentState?.fullAnalyticsEnabled == checked) return
        scope?.launch(dispatcherIo) {
            saveFullAnalyticsEnabledUseCase(checked)
            applyStateUpdate { it.copy(fullAnalyticsEnabled = checked) }
        }
    }

    /**
     * Follows the same order as onToggleFullAnalytics. For example, passing true while the state
     * already holds true returns at once without saving.
     */
    fun onToggleAlwaysSubscribed(checked: Boolean) {
        if (currentState?.alwaysSubscribedEnabled == checked) return
        scope?.launch(dispatcherIo) {
            saveAlwaysSubscribedEnabledUseCase(checked)
            applyStateUpdate { it.copy(alwaysSubscribedEnabled = checked) }
        }
    }
}
