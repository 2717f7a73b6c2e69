/*
 * Saves a chosen API environment to preferences and to the screen state, and does neither when the
 * value is unchanged.
 */
package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.env.ApiEnv
import unnamed.PreferenceKey

internal suspend fun DebugSettingsViewmodelDelegate.saveApiEnv(value: ApiEnv) {
    // When `currentState()` is null the comparison is false, so the save proceeds.
    if (value == currentState()?.apiEnv) return

    saveApiEnvUseCase.apiEnvStorage.storage.setInt(PreferenceKey.API_ENV, value.ordinal)

    updateState {
        it.copy(
            apiEnv = value,
        )
    }
}
