/*
 * Routes uploaded text to a file chat: after a 500 ms pause, longer than the 200 ms of the
 * feature-click flows, the text and its source are sent in one action.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToFileChatAction
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onTextUploaded(text: String, source: String) = handleTextUploaded(text, source)

private suspend fun MainScreenViewModel.handleTextUploaded(text: String, source: String) {
    delay(500)
    sendAction(NavigateToFileChatAction(text, source))
}
