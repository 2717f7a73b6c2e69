/*
 * Hides the model switch 200 ms after being invoked, suspending the caller for that wait.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import kotlinx.coroutines.delay

internal class ModelSwitchDismissBlock(
    private val gpt4ViewModelDelegate: Gpt4ViewModelDelegate,
) {
    suspend operator fun invoke() {
        delay(200)
        gpt4ViewModelDelegate.updateState(HideModelSwitchState)
    }
}
