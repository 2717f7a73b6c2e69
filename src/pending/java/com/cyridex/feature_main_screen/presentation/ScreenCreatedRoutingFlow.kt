package com.cyridex.feature_main_screen.presentation

import deeplink.DeepLinkProvider

// ── SCREEN_CREATED (deep links) ───────────────────────────────────────────

internal suspend fun MainScreenViewModel.onScreenCreated() = routeOnScreenCreated()

// Collects deep links for as long as the screen lives and hands each one to the use case
private suspend fun MainScreenViewModel.routeOnScreenCreated() {
    // The cast throws ClassCastException for any other provider type, and collect suspends the
    // caller until the flow ends.
    val useCase = handleDeepLinkUseCase
    (useCase.deepLinkProvider as DeepLinkProvider)
        .deepLinkFlow
        .collect { deepLink -> useCase.handle(deepLink) { action -> sendAction(action) } }
}
