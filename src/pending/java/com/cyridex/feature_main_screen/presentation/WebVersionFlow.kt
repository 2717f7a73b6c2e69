/*
 * Navigates to the web version 200 ms after the tap, with no subscription check.
 */
package com.cyridex.feature_main_screen.presentation

import mainscreen.NavigateToWebVersionAction
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onWebVersionClicked() = runWebVersion()

private suspend fun MainScreenViewModel.runWebVersion() {
    delay(200)
    sendAction(NavigateToWebVersionAction)
}
