package app.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the default chat settings and sends an action to open them.
 */
internal fun SettingsViewModel.openDefaultChatSettingsJob(): suspend CoroutineScope.() -> Unit = {
    val (llm, chatSettings, items) = chatSettingsProvider.getDefaultChatSettings()
    sendAction(OpenChatSettingsAction(chatSettings, llm, items))
}

/**
 * Deletes the whole chat history and reports the confirmation.
 */
internal fun SettingsViewModel.confirmDeleteAllHistoryJob(): suspend CoroutineScope.() -> Unit = {
    deletedChatsCountUpdater.update()
    analyticsManager.logEvent("history_delete_all_confirmed")
}
