/*
 * Picks at most one prompt for the main screen. It reads subscription and what's-new state from
 * MainScreenViewModel, then works out survey eligibility from remote config and stored
 * preferences. It also gets both rate-dialog results before sending the first action that applies.
 */
package com.cyridex.feature_main_screen.presentation

import android.util.Patterns
import unnamed.CustomRateTrigger
import unnamed.PlatformRateTrigger
import unnamed.PreferenceKey
import unnamed.RemoteConfigKey

class MainScreenStartupCheck(
    private val viewModel: MainScreenViewModel,
) {
    suspend operator fun invoke() {
        val hasBackendSubscriptions = viewModel.promptChecker.hasBackendSubscriptions()
        // This call runs before the choice is made, so any side effects of showWhatsNewIfNeeded
        // happen even when another prompt wins or none is shown.
        val shouldShowWhatsNew = viewModel.sessionRepository.showWhatsNewIfNeeded()

        // The survey is offered for a valid link not shown yet, once enough sessions have passed
        val surveyInteractor = viewModel.surveyInteractor
        val preferences = surveyInteractor.preferences
        val remoteConfig = surveyInteractor.remoteConfigProvider.remoteConfig
        val shouldShowSurvey = if (remoteConfig.getBoolean(RemoteConfigKey.SURVEY_FORM_ENABLED)) {
            val surveyUrl = remoteConfig.getString(RemoteConfigKey.SURVEY_FORM_URL)
            surveyUrl.isNotBlank() &&
                Patterns.WEB_URL.matcher(surveyUrl).matches() &&
                surveyUrl != preferences.getString(PreferenceKey.LAST_SURVEY_LINK) &&
                preferences.getLong(PreferenceKey.SESSION) > remoteConfig.getLong(RemoteConfigKey.SESSIONS_FOR_SURVEY)
        } else {
            false
        }

        // Both rate checks run on every call, even when what's new or the survey is chosen, so
        // their work is never skipped.
        val customRateDialogInfo = viewModel.ratingsInteractor.check(
            CustomRateTrigger.MAIN_SCREEN_OPEN, hasBackendSubscriptions
        )
        val platformRateDialogInfo = viewModel.analyticsTracker.track(PlatformRateTrigger.MAIN_SCREEN_OPEN)

        // The order sets priority: what's new, then survey, then platform rating, then custom
        // rating. Only the first true branch sends an action, and if none holds nothing is sent.
        when {
            shouldShowWhatsNew -> {
                viewModel.sendAction(
                    MainScreenViewModel.MainScreenAction.NavigateToWhatsNewAction
                )
            }

            shouldShowSurvey -> {
                viewModel.sendAction(
                    MainScreenViewModel.MainScreenAction.NavigateToSurveyAction
                )
            }

            platformRateDialogInfo.canTbeShown -> {
                viewModel.sendAction(
                    MainScreenViewModel.MainScreenAction.ShowPlatformRateDialogAction(
                        platformRateDialogInfo
                    )
                )
            }

            customRateDialogInfo.canTbeShown -> {
                viewModel.sendAction(
                    MainScreenViewModel.MainScreenAction.ShowCustomRateDialogAction(
                        customRateDialogInfo
                    )
                )
            }
        }
    }
}
