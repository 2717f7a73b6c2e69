package com.cyridex.survey.presentation

import unnamed.AbsViewModel
import unnamed.AnalyticsEvent
import unnamed.AppDispatcher
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey
import unnamed.SurveyAnalytics
import unnamed.SurveyConfigSource
import unnamed.SurveyStorage
import unnamed.SurveyStorageImpl
import unnamed.UiAction
import unnamed.UiState
import unnamed.coroutineScopeOf
import unnamed.startJob

class SurveyViewModel(
    private val remoteConfig: SurveyConfigSource,
    private val storage: SurveyStorage,
    private val analytics: SurveyAnalytics,
    private val scope: AppDispatcher,
) : AbsViewModel<SurveyViewModel.SurveyViewState, SurveyViewModel.SurveyAction>() {

    override fun createState(): SurveyViewState {
        // The link is read once, when the state is created. The click action and the stored
        // preference both use this same value.
        val link = remoteConfig.config.getString(ConfigKey.SURVEY_FORM_URL)
        return SurveyViewState(link)
    }

    override fun onScreenStart() {
        // Runs on every screen start, so the show event is tracked and the link rewritten each
        // time.
        coroutineScopeOf(this).startJob(scope) {
            analytics.tracker.trackEvent(AnalyticsEvent("survey_form_modal_show"))
            // Remembers the link of the survey that was shown.
            (storage as SurveyStorageImpl).preferences.putString(
                PreferenceKey.LAST_SURVEY_LINK,
                stateFlow.value.link,
            )
        }
    }

    fun onSurveyClicked() {
        sendAction(SurveyAction.ShowSurveyAction(stateFlow.value.link))
    }

    fun onCloseClicked() {
        sendAction(SurveyAction.CloseAction)
    }

    /**
     * Sealed, so the fragment's when over actions must cover every subtype.
     */
    sealed class SurveyAction : UiAction {
        data object CloseAction : SurveyAction()
        data class ShowSurveyAction(val link: String) : SurveyAction()
    }

    data class SurveyViewState(
        val link: String,
    ) : UiState
}
