/*
 * Persists the full-analytics debug flag under the no-limit analytics key, then updates the screen
 * state to match.
 */
package com.cyridex.feature_settings.presentation.delegates

import unnamed.PreferenceKey

internal suspend fun DebugSettingsViewmodelDelegate.saveFullAnalytics(isEnabled: Boolean) {
    // Every call writes storage and emits a state update, whether or not the flag changed.
    saveFullAnalyticsEnabledUseCase.fullAnalyticsStorage.setBoolean(
        PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED,
        isEnabled,
    )

    updateState {
        it.copy(
            isFullAnalyticsEnabled = isEnabled,
        )
    }
}
