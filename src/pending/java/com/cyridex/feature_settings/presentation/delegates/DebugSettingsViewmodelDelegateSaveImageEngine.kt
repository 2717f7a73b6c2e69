/*
 * Saves the image engine choice. It returns early when the choice equals the current state,
 * otherwise it stores the choice and updates state.
 */
package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.image.ImageEngineType
import unnamed.PreferenceKey

internal suspend fun DebugSettingsViewmodelDelegate.saveImageEngine(value: ImageEngineType) {
    if (value == currentState()?.imageEngineType) return

    // The enum ordinal is stored, so the saved int depends on the order in which the constants are
    // declared.
    saveImageEngineUseCase.imageEngineStorage.storage.setInt(PreferenceKey.IMAGE_ENGINE_TYPE, value.ordinal)

    updateState {
        it.copy(
            imageEngineType = value,
        )
    }
}
