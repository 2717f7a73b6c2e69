/*
 * Persists a changed web API environment under its preference key and then updates the screen
 * state.
 */
package com.cyridex.feature_settings.presentation.delegates

import unnamed.PreferenceKey
import com.cyridex.lib_web_api.network.env.WebApiEnv

internal suspend fun DebugSettingsViewmodelDelegate.saveWebApiEnv(value: WebApiEnv) {
    if (value == currentState()?.webApiEnv) return

    // Storage is written first. If this write throws, `updateState` is not reached and the state
    // keeps the old environment.
    saveWebApiEnvUseCase.webApiEnvProvider.storage.setInt(PreferenceKey.WEB_API_ENV, value.ordinal)

    updateState {
        it.copy(
            webApiEnv = value,
        )
    }
}
