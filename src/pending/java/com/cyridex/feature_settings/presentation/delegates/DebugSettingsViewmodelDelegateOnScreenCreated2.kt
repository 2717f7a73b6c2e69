/*
 * Builds a state transform that stamps a fixed set of debug choices onto a settings state. The
 * seven values given at construction replace the matching fields, and `copy` carries every other
 * field over unchanged.
 */
package com.cyridex.feature_settings.presentation.delegates

import app.settings.ui.SettingsState
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_web_api.network.env.WebApiEnv

internal class DebugSettingsViewmodelDelegateOnScreenCreated2(
    private val apiEnv: ApiEnv,
    private val webApiEnv: WebApiEnv,
    private val searchEngine: SearchEngineType,
    private val imageEngine: ImageEngineType,
    private val debugValue: String,
    private val fullAnalytics: Boolean,
    private val alwaysSubscribed: Boolean,
) : (SettingsState) -> SettingsState {
    /**
     * Returns a new state and leaves the input untouched. Because the overrides are fixed at
     * construction, repeated calls apply the same values.
     */
    override fun invoke(it: SettingsState): SettingsState =
        it.copy(
            apiEnv = apiEnv,
            webApiEnv = webApiEnv,
            searchEngineType = searchEngine,
            imageEngineType = imageEngine,
            debugOption = debugValue,
            isFullAnalyticsEnabled = fullAnalytics,
            isAlwaysSubscribedEnabled = alwaysSubscribed,
        )
}
