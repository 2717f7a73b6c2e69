package com.cyridex.feature_language.presentation

import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.LanguageItem

internal suspend fun applyLanguage(
    languageItem: LanguageItem,
    viewModel: LanguageListViewModel
) {
    // Matched by exact display name. That item maps to an empty code, and every other item passes
    // its own code.
    val languageCode = if (languageItem.name == "System language") {
        ""
    } else {
        languageItem.code
    }
    val event = AnalyticsEvent("settings_language_changed")
    event.addProperty("type", languageItem.name)
    viewModel.settings.eventSink.track(event)
    viewModel.languageStore.setAppLanguage(languageCode)

    // Runs in the updater's own scope, so applyLanguage returns without waiting for the resync.
    viewModel.productNavigator.scope.launch {
        viewModel.productNavigator.resync(true)
    }

    viewModel.onAction(LanguageListViewModel.LanguageListAction.ApplyNewLanguageAction)
}
