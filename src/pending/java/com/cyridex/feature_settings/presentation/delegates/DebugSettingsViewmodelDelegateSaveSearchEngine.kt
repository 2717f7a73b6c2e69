/*
 * Stores the selected search engine type as its ordinal and reflects it in the screen state. A
 * value equal to the current one is skipped.
 */
package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.search.SearchEngineType
import unnamed.PreferenceKey

internal suspend fun DebugSettingsViewmodelDelegate.saveSearchEngine(value: SearchEngineType) {
    // A null current state never equals the value, so the first save goes through.
    if (value == currentState()?.searchEngineType) return

    saveSearchEngineUseCase.searchEngineTypeStore.storage
        .setInt(PreferenceKey.SEARCH_ENGINE_TYPE, value.ordinal)

    updateState {
        it.copy(
            searchEngineType = value,
        )
    }
}
