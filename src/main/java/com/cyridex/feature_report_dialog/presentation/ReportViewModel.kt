/*
 * Drives the report flow for one answer. The state starts from the answerId in the saved arguments
 * and the current sign-in status, and the root reclamation types load in the background. Clicks
 * then move the state through type selection, processing and a success or error stage. State
 * changes go through _viewState, and navigation or close requests go out through sendAction.
 * Sign-in status is read again whenever eventSource emits and after a failed submit, and Retry
 * uses that flag to choose between resending the report and asking for sign-in.
 */
package com.cyridex.feature_report_dialog.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_report_dialog.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnswerFetcherContract
import unnamed.AnswersRepository
import com.cyridex.lib_base.presentation.BaseViewModel
import unnamed.AuthStateProvider
import unnamed.ReclamationType
import unnamed.ReportEventSource
import unnamed.ReportStep

class ReportViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val answersRepository: AnswersRepository,
    private val authStatusChecker: AuthStateProvider,
    private val reportApi: AnswerFetcherContract,
    eventSource: ReportEventSource,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ReportViewModel.ReportViewState, ReportViewModel.ReportAction>() {
    /**
     * The derived fields are plain vals set in the constructor, so every copy recomputes them from
     * the fields it receives.
     */
    data class ReportViewState(
        val rootItems: List<ReclamationType> = emptyList(),
        val answerId: String = "",
        val selectionSequence: List<ReclamationType> = emptyList(),
        val stage: ReportStep = ReportStep.INITIAL,
        val lastProcessingItem: ReclamationType? = null,
        val isUserAuthorized: Boolean = false,
        val selectedItem: ReclamationType? = null,
        val signInToRetry: Boolean = false,
    ) : BaseViewModel.ViewState {
        /** A type without subtypes has been chosen: it can be sent. */
        val isSubmitEnabled: Boolean = selectedItem != null

        @StringRes
        val titleRes: Int =
            if (isUserAuthorized) R.string.report_dialog_title_authorized else R.string.report_dialog_title_not_authorized

        @StringRes
        val subtitleRes: Int =
            if (isUserAuthorized) R.string.report_dialog_subtitle_authorized else R.string.report_dialog_subtitle_not_authorized

        /**
         * selectionSequence works as a stack with the newest type at index 0. After clicking A and
         * then B (both with subtypes) it is [B, A], so B's subtypes show. With no selection, the
         * root types show.
         */
        val visibleItems: List<ReclamationType> =
            selectionSequence.firstOrNull()?.subtypes ?: rootItems

        val hasSelections: Boolean =
            selectionSequence.isNotEmpty()

        /**
         * The final message of the type last sent, or a generic message when that type has none or
         * nothing has been sent.
         */
        val messageRes: Int =
            lastProcessingItem?.customFinalMessageRes
                ?: R.string.report_response_message_other
    }

    /**
     * Kept outside the state. It is written by the event collector in init and by a failed submit,
     * and read only by RetryClickAction.
     */
    private var isUnauthorizedAfterError: Boolean = false

    sealed class ReportAction : BaseViewModel.Action {
        data class NotifySuccessAction(val reportId: String, val reportTypeValue: String) :
            ReportAction()

        data class NavigateToAuthAction(
            val source: AuthNavSource = AuthNavSource(AuthNavSource.Placement.REPORT_FLOW),
        ) : ReportAction()

        data object CloseAction : ReportAction()
    }

    init {
        val events = eventSource.events
        viewModelScope.launch(dispatcher) {
            // The collection lasts as long as viewModelScope. Each event refreshes the flag and
            // overwrites whatever a failed submit left there.
            events.collect { isUnauthorizedAfterError = !authStatusChecker.isAuthorized() }
        }
        loadItems()
    }

    /**
     * A getter, so each read builds a fresh state from the saved arguments and the current sign-in
     * status.
     */
    override val initialState: ReportViewState get() = createViewState()

    fun createViewState(): ReportViewState {
        // Throws IllegalArgumentException if answerId is missing or null in the saved state.
        val args = ReportBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)
        val answerId = args.answerId
        val isAuthorized = authStatusChecker.isAuthorized()
        return ReportViewState(
            answerId = answerId,
            isUserAuthorized = isAuthorized,
        )
    }

    fun loadItems() {
        viewModelScope.launch(dispatcher) {
            val items = answersRepository.getReclamationTypes()
            // Only rootItems is replaced, so a selection made before the load finishes is kept.
            _viewState.update { state ->
                state.copy(rootItems = items)
            }
        }
    }

    private fun submitReport(selectedItem: ReclamationType) {
        viewModelScope.launch(dispatcher) {
            // Stage and item are set before the request, so Retry can resend lastProcessingItem
            // and messageRes follows the item being sent.
            _viewState.update { state ->
                state.copy(stage = ReportStep.PROCESSING, lastProcessingItem = selectedItem)
            }
            val answerId = viewState.value.answerId
            val result = reportApi.fetchAnswer(answerId, selectedItem)
            // The success value is destructured, and its first two components become reportId and
            // reportTypeValue.
            result.onSuccess { (serverId, answerText) ->
                _viewState.update { state -> state.copy(stage = ReportStep.FINAL_SUCCESS) }
                sendAction(
                    ReportAction.NotifySuccessAction(
                        reportId = serverId,
                        reportTypeValue = answerText,
                    ),
                )
            }.onFailure {
                isUnauthorizedAfterError = !authStatusChecker.isAuthorized()
                _viewState.update { state -> state.copy(stage = ReportStep.FINAL_ERROR, signInToRetry = isUnauthorizedAfterError) }
            }
        }
    }
    /** Authorized users go on to the report's types; anyone else is sent to sign in. */
    fun ContinueClickAction() {
        if (viewState.value.isUserAuthorized) {
            _viewState.update { it.copy(stage = ReportStep.TYPE_SELECTION) }
        } else {
            sendAction(ReportAction.NavigateToAuthAction())
        }
    }

    /** A type with subtypes offers them; one without is chosen (again: unchosen), to be sent by [SubmitClickAction]. */
    fun ReportItemClickHandler(type: ReclamationType) {
        if (type.subtypes.isEmpty()) {
            // Clicking the selected leaf again clears it: with A selected, clicking A gives null
            // and clicking B gives B.
            _viewState.update { state -> state.copy(selectedItem = type.takeIf { type != state.selectedItem }) }
        } else {
            // Entering a subtype list pushes the type onto the front and drops any leaf chosen at
            // the previous level.
            _viewState.update { it.copy(selectionSequence = listOf(type) + it.selectionSequence, selectedItem = null) }
        }
    }

    fun SubmitClickAction() {
        viewState.value.selectedItem?.let { submitReport(it) }
    }

    /** Back to the types shown before, or the sheet closes. */
    fun BackClickAction() {
        if (viewState.value.hasSelections) {
            // Pops one level, so [B, A] becomes [A]. The selected leaf is cleared because it
            // belonged to the list just left.
            _viewState.update { it.copy(selectionSequence = it.selectionSequence.drop(1), selectedItem = null) }
        } else {
            sendAction(ReportAction.CloseAction)
        }
    }

    /** The report is sent again; a user who was no longer signed in when it failed signs in first. */
    fun RetryClickAction() {
        if (isUnauthorizedAfterError) {
            sendAction(ReportAction.NavigateToAuthAction())
        } else {
            viewState.value.lastProcessingItem?.let { submitReport(it) }
        }
    }

    /**
     * Sends the same CloseAction that Back sends at the top level.
     */
    fun GotItClickAction() = sendAction(ReportAction.CloseAction)
}
