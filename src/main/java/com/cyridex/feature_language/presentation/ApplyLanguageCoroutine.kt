/*
 * Records the choice in analytics, stores the language code, starts a sync in the syncer's own
 * scope without waiting for it, then sends ApplyNewLanguageAction.
 */
package com.cyridex.feature_language.presentation

import app.language2.AppLanguage
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent

internal fun applyLanguage(
    languageItem: AppLanguage,
    viewModel: LanguageListViewModel
) {
    // The system-language entry, matched by its analytics name, stores an empty code instead of
    // its tag.
    val languageCode = if (languageItem.analyticsName == "System language") {
        ""
    } else {
        languageItem.tag
    }
    val event = AnalyticsEvent("settings_language_changed")
    AnalyticsEvent.addProperty(event, "type", languageItem.analyticsName)
    viewModel.analytics.trackEvent(event)
    viewModel.setAppLanguageUseCase(languageCode)

    viewModel.languageSyncer.scope.launch {
        viewModel.languageSyncer.syncLanguage(true)
    }

    viewModel.sendAction(LanguageListViewModel.LanguageListAction.ApplyNewLanguageAction)
}
