/*
 * When the screen starts, whether the free-messages badge is required is recomputed and written
 * into the view state's visibility flag.
 */
package com.cyridex.feature_main_screen.presentation

// ── SCREEN_STARTED ────────────────────────────────────────────────────────

internal suspend fun MainScreenViewModel.onScreenStarted() = runScreenStarted()

private suspend fun MainScreenViewModel.runScreenStarted() {
    val visible = checkFreeMessagesBadgeRequired.invoke()
    updateState { it.copy(isFreeMessagesBadgeVisible = visible) }
}
