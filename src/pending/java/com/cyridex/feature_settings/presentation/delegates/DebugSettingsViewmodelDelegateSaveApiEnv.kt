package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.saveApiEnv(value: ApiEnv) {
    if (value == currentState()?.apiEnv) return

    // Saved as the ordinal, so reordering ApiEnv entries remaps values already stored.
    saveApiEnvUseCase.apiEnvStorage.storage.setInt(StorageKey.API_ENV, value.ordinal)

    updateState {
        it.copy(
            apiEnv = value,
        )
    }
}
