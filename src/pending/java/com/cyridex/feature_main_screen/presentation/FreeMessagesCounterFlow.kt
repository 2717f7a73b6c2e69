/*
 * Keeps the screen's free-messages counter in step with the interactor's counter flow. The stored
 * count is published to that flow, and each emitted value becomes a state update.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey
import kotlin.jvm.internal.Ref

internal suspend fun MainScreenViewModel.onObserveFreeMessages() = observeFreeMessages()

private suspend fun MainScreenViewModel.observeFreeMessages() {
    with(freeMessagesInteractor) {
        // Seed the stored counter with the configured limit when it is missing
        if (!keyValueStorage.contains(PreferenceKey.FREE_MESSAGES)) {
            keyValueStorage.putInt(
                PreferenceKey.FREE_MESSAGES,
                configAdapter.config.getLong(ConfigKey.FREE_REQUEST_LIMIT).toInt(),
            )
        }
        counterFlow.value = keyValueStorage.getInt(PreferenceKey.FREE_MESSAGES)
    }
    // The flag is shared with every update: false for the first emitted value, true afterwards.
    val screenCreated = Ref.BooleanRef()
    freeMessagesInteractor.counterFlow.collect {
        updateState(
            FreeMessagesCounterUpdate(it, screenCreated),
        )
        // Set only after updateState, so the first update still carries false.
        screenCreated.element = true
    }
}
