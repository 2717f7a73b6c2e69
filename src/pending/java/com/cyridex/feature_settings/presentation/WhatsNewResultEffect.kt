/*
 * Suspends for 200 milliseconds without blocking, then sends a ShowWhatsNewAction carrying the
 * given item through the view model.
 */
package com.cyridex.feature_settings.presentation

import com.cyridex.feature_whats_new.domain.WhatsNewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.ShowWhatsNewAction

internal class WhatsNewResultEffect(
    private val viewModel: SettingsViewModel,
    private val item: WhatsNewItem,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        delay(200)
        viewModel.sendAction(ShowWhatsNewAction(item))
    }
}
