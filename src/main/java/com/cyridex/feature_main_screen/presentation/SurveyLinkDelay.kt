/*
 * Waits 200 ms and then asks MainScreenViewModel to open a file chat built from the message and
 * title; it must be called from a coroutine.
 */
package com.cyridex.feature_main_screen.presentation

import kotlinx.coroutines.delay

class SurveyLinkDelay(
    private val viewModel: MainScreenViewModel,
    private val message: String,
    private val title: String,
) {
    suspend operator fun invoke() {
        delay(200)
        viewModel.sendAction(
            MainScreenViewModel.MainScreenAction.NavigateToFileChatAction(
                message,
                title
            )
        )
    }
}
