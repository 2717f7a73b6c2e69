/*
 * Supplies the survey dialog with a link from remote config and emits actions when the user opens
 * or dismisses it. The link is read into the initial view state. onLoad records a show event and
 * saves that link under LAST_SURVEY_LINK on the injected dispatcher. The click handlers send it on
 * through sendAction.
 */
package com.cyridex.survey.presentation

import analytics.AnalyticsManager
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import storage.KeyValueStorage
import unnamed.AnalyticsEvent
import unnamed.PreferenceKey

class SurveyViewModel(
    private val remoteConfig: ConfigManager,
    private val storage: KeyValueStorage,
    private val analytics: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<SurveyViewModel.SurveyViewState, SurveyViewModel.SurveyAction>() {

    /**
     * With lazy, remote config is queried only on the first access to initialState, not at
     * construction.
     */
    override val initialState: SurveyViewState by lazy {
        val link = remoteConfig.getString(ConfigKey.SURVEY_FORM_URL)
        SurveyViewState(link)
    }

    override fun onLoad() {
        // Runs on the injected dispatcher. It saves the current state's link, which nothing in
        // this class changes after the initial state.
        viewModelScope.launch(dispatcher) {
            analytics.trackEvent(AnalyticsEvent("survey_form_modal_show"))
            storage.putString(
                PreferenceKey.LAST_SURVEY_LINK,
                viewState.value.link,
            )
        }
    }

    fun onSurveyClicked() {
        sendAction(SurveyAction.ShowSurveyAction(viewState.value.link))
    }

    fun onCloseClicked() {
        sendAction(SurveyAction.CloseAction)
    }

    sealed class SurveyAction : BaseViewModel.Action {
        data object CloseAction : SurveyAction()
        data class ShowSurveyAction(val link: String) : SurveyAction()
    }

    data class SurveyViewState(
        val link: String,
    ) : BaseViewModel.ViewState
}
