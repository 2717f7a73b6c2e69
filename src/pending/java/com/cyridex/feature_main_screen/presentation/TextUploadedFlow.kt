package com.cyridex.feature_main_screen.presentation

import app.main.screen.NavigateToFileChatAction
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onTextUploaded(text: String) = handleTextUploaded(text)

private suspend fun MainScreenViewModel.handleTextUploaded(text: String) {
    // Waits 500 ms, longer than the 200 ms flows, before opening the file chat.
    delay(500)
    sendAction(NavigateToFileChatAction(text))
}
