/*
 * Persists the always-subscribed debug flag under its preference key, then mirrors it into the
 * screen state.
 */
package com.cyridex.feature_settings.presentation.delegates

import unnamed.PreferenceKey

internal suspend fun DebugSettingsViewmodelDelegate.saveAlwaysSubscribed(isEnabled: Boolean) {
    saveAlwaysSubscribedEnabledUseCase.alwaysSubscribedStorage.setBoolean(
        PreferenceKey.DEBUG_ALWAYS_SUBSCRIBED,
        isEnabled,
    )

    // There is no equality check, so storage is written and state updated even when the flag is
    // unchanged.
    updateState {
        it.copy(
            isAlwaysSubscribedEnabled = isEnabled,
        )
    }
}
