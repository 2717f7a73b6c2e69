package com.cyridex.feature_main_screen.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.ChatAction
import unnamed.DeepLinkRouterImpl

// ── SCREEN_CREATED (deep links) ───────────────────────────────────────────

internal suspend fun MainScreenViewModel.onScreenCreated() = routeOnScreenCreated()

// Collects deep links for as long as the screen lives and hands each one to the use case
private suspend fun MainScreenViewModel.routeOnScreenCreated() {
    // The cast throws ClassCastException for any other provider type, and collect suspends the
    // caller until the flow ends. Each link is taken once.
    val useCase = handleDeepLinkUseCase
    val links = (useCase.deepLinkProvider as DeepLinkRouterImpl).pendingLink
    links
        .filterNotNull()
        .collect { deepLink -> links.value = null; useCase.handle(deepLink) { action -> openDeepLink(action) } }
}

// What each routed link opens: a tab of the main screen, an empty chat (listening at once for
// voice input), or a stored chat (ImageUploadNavigation, as the history's chats).
private fun MainScreenViewModel.openDeepLink(action: ChatAction) {
    when (action) {
        ChatAction.OpenHistoryAction -> selectScreen(Screen.HISTORY)
        ChatAction.OpenMainScreenAction -> selectScreen(Screen.DASHBOARD)
        ChatAction.OpenEmptyChatAction -> navigateToEmptyChat(source = DEEPLINK_SOURCE)
        ChatAction.OpenVoiceInputAction -> navigateToEmptyChat(withVoiceInput = true, source = DEEPLINK_SOURCE)
        // A stored chat opens through the first commit's history handler: an assistant's chat behind the subscription check.
        is ChatAction.OpenChatAction -> viewModelScope.launch(mainDispatcher) {
            ImageUploadNavigation(action.isImageUpload, this@openDeepLink, action.chatId, DEEPLINK_SOURCE, action.isAssistant)()
        }
        else -> Unit
    }
}

private const val DEEPLINK_SOURCE = "deeplink"
