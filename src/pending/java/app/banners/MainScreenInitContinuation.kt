/*
 * Decides which single prompt, if any, to show when the main screen opens. It reads subscription
 * state, a seen-message check, survey config and stored values, and asks the custom and platform
 * rate dialog helpers for results. It then sends at most one action, in a fixed priority: chat
 * session first, then survey, platform rate and custom rate.
 */
package app.banners

import android.util.Patterns
import app.callbacks.CustomRateEvent
import app.callbacks.PlatformRateEvent
import unnamed.PreferenceKey
import com.cyridex.lib_config.ConfigKey

class MainScreenInitContinuation(val viewModel: MainScreenViewModel) {

    suspend fun invoke() {
        val isFreeMessagesEnabled = viewModel.subscriptionChecker.hasSubscription()

        val isRateDialogShown = viewModel.analytics.trackDelighteMessageSeen()

        val storage = viewModel.billing.keyValueStorage
        val cfgAdapter = viewModel.billing.configAdapter
        val isEnabled = cfgAdapter.configManager.getBoolean(ConfigKey.SURVEY_FORM_ENABLED)

        // The survey is offered for a valid, not yet shown link once enough sessions have passed
        var surveyVisible = false
        if (isEnabled) {
            val url = cfgAdapter.configManager.getString(ConfigKey.SURVEY_FORM_URL)
            // Blank values and strings that fail the web URL pattern never make the survey
            // visible.
            if (!url.isBlank() && Patterns.WEB_URL.matcher(url).matches()) {
                val lastUrl = storage.getString(PreferenceKey.LAST_SURVEY_LINK)
                // A link equal to the stored last survey link is not offered again.
                if (url != lastUrl) {
                    val sessions = storage.getLong(PreferenceKey.SESSION, 0L)
                    val triggerSessions = cfgAdapter.configManager.getLong(ConfigKey.SESSIONS_FOR_SURVEY)
                    // The comparison is strict, so with a trigger of 3 a stored count of 3 fails
                    // and 4 passes.
                    if (sessions > triggerSessions) {
                        surveyVisible = true
                    }
                }
            }
        }
        val isSurveyVisible = surveyVisible

        // Both rate helpers are called before the choice below, even when an earlier branch wins
        // and their results go unused.
        val debt = viewModel.customRateDialogs.openCustom(CustomRateEvent.MAIN_SCREEN_OPEN, isFreeMessagesEnabled)

        val platform = viewModel.platformRateDialogs.openPlatform(PlatformRateEvent.MAIN_SCREEN_OPEN)

        if (isRateDialogShown) {
            viewModel.sendAction(ChatSessionAction)
        } else if (isSurveyVisible) {
            viewModel.sendAction(ShowSurveyFormAction)
        } else if (platform.result) {
            viewModel.sendAction(ShowPlatformRateDialogAction(platform))
        } else if (debt.result) {
            viewModel.sendAction(ShowCustomRateDialogAction(debt))
        }
    }
}
