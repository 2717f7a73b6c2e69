/*
 * Runs once the chat screen exists. It waits for view model setup, may show the platform rate
 * dialog, and handles the first use of image mode. It then marks the state initialized.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ShowPlatformRateDialogAction
import ui.SystemMessageAction
import com.cyridex.lib_config.ConfigKey

internal suspend fun ChatViewModel.onScreenCreated() {
    // Suspends until viewModelInitJob completes, so every step below runs only after it.
    viewModelInitJob.join()

    val rateDialogCheck = checkPlatformRateDialogRequiredUseCase()
    if (rateDialogCheck.isRequired) {
        sendAction(ShowPlatformRateDialogAction(rateDialogCheck))
    }

    if (args.isImageMode) {
        if (!imagesDelegate.isImageSettingsFirstUsageShown) {
            analytics.logImageSettings("auto")
            setImageSettingsShownUseCase(true)

            sendAction(SystemMessageAction)
        }
    }

    val showNewChatIcon = savedState.getBoolean(ConfigKey.SHOW_NEW_CHAT_ICON)
    val isPremium = chatSettingsDelegate.isPremium()
    updateState(ScreenCreatedState(isPremium, showNewChatIcon))
}
