package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.saveFullAnalytics(isEnabled: Boolean) {
    // This writes on every call, even when unchanged, and persists before the on-screen state
    // changes.
    saveFullAnalyticsEnabledUseCase.fullAnalyticsStorage.setBoolean(
        StorageKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED,
        isEnabled,
    )

    updateState {
        it.copy(
            isFullAnalyticsEnabled = isEnabled,
        )
    }
}
