/*
 * Suspends while the delegate's ttsManager runs its init step.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

internal suspend fun MessageActionsViewModelDelegate.initTtsManager() {
    ttsManager.init()
}
