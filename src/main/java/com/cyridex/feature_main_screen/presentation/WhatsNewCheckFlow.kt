/*
 * Picks which one-off screen follows the main screen. What's-new takes priority, and the survey is
 * asked about only when what's-new is not required, so at most one navigation is sent.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToWhatsNewAction

internal suspend fun MainScreenViewModel.onWhatsNewCheck() = checkWhatsNew()

private suspend fun MainScreenViewModel.checkWhatsNew() {
    if (checkWhatsNewRequiredUseCase.invoke()) {
        sendAction(NavigateToWhatsNewAction)
    } else if (surveyInteractor.shouldShowSurvey()) {
        sendAction(MainScreenViewModel.MainScreenAction.NavigateToSurveyAction)
    }
}
