/*
 * Recomputes isFreeUser as the negation of hasBackendSubscriptions and writes it into the view
 * model's state, keeping every other field through copy.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import kotlinx.coroutines.flow.update

class ProStateUpdateLambda(
    private val viewModel: BaseChatSettingsViewModel,
) {
    suspend operator fun invoke() {
        val isFreeUser = !viewModel.settingsRepository.hasBackendSubscriptions()
        viewModel.mutableState.update { it.copy(isFreeUser = isFreeUser) }
    }
}
