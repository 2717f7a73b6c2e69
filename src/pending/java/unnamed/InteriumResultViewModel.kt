/*
 * Drives the result screen for one stored generation. At construction it watches the database row
 * for params.generationId and passes each emission through InteriumResultFlow into
 * InteriumResultCollector, which fills in the ResultState. User input arrives through onAction,
 * which changes state by copying ResultState, sends one-off events through sendEvent, logs
 * analytics tagged with the current InteriumFlow, and launches save, delete and feedback work on
 * the injected dispatcher. Every state read casts stateFlow().value to ResultState, so the state
 * must keep that type.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_interium.data.repository.impl.InteriumRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InteriumResultViewModel(
    private val interiumUseCase: InteriumUseCase,
    private val analytics: InteriumAnalytics,
    private val dispatcher: CoroutineDispatcher,
    private val params: ResultParams,
) : BaseViewModel() {

    init {
        viewModelScope.launch(dispatcher) {
            // Observes the stored generation and passes every result to the state collector
            val repository = (interiumUseCase as InteriumUseCaseImpl).repository as InteriumRepositoryImpl
            // filterNotNull drops emissions with no stored row, so the result flow only receives
            // existing entities.
            val generationFlow = repository.dao.observeById(params.generationId).filterNotNull()
            InteriumResultFlow(InteriumEntityFlow(generationFlow), repository)
                .collect(InteriumResultCollector(this@InteriumResultViewModel))
        }
    }

    /**
     * Built only from params: selections and interiumFlow come from their fromAnalyticsName
     * lookups, and the result image starts as a drawable resource.
     */
    override fun createInitialState(): ResultState = ResultState(
        resultImageModel = DrawableImageModel(2131231265),
        originalImageModel = null,
        selections = Selections(
            flow = RoomType.fromAnalyticsName(params.flowAnalyticsName),
            mode = params.modeAnalyticsName,
            styleOrTheme = StyleOrTheme.fromAnalyticsName(params.styleOrThemeAnalyticsName),
        ),
        feedbackState = FeedbackIdle,
        deleteDialogVisible = false,
        interiumFlow = InteriumFlow.fromAnalyticsName(params.roomTypeAnalyticsName),
    )

    fun getInteriumFlow(): InteriumFlow? = (stateFlow().value as ResultState).interiumFlow


    /**
     * Holds the pending feedback reset so that a later feedback can cancel it before starting
     * another.
     */
    private var feedbackJob: Job? = null

    fun onFeedback(like: Boolean) {
        // Accepts feedback only while idle; the state becomes FeedbackSent synchronously below, so
        // a second tap returns here before any coroutine runs.
        if ((stateFlow().value as ResultState).feedbackState !is FeedbackIdle) return
        // Analytics is skipped when interiumFlow is null, but the state change and the feedback
        // sending still happen.
        getInteriumFlow()?.let { feature ->
            val value = if (like) {
                "like"
            } else {
                "dislike"
            }
            analytics.logEvent(
                "interium_result_feedback",
                "feature" to feature.analyticsName,
                "value" to value,
            )
        }
        mutableStateFlow().update { (it as ResultState).copy(feedbackState = FeedbackSent) }
        viewModelScope.launch(dispatcher) {
            sendFeedback(this@InteriumResultViewModel, like)
        }
        // Cancels an earlier reset before launching a new one, so only one reset job is tracked at
        // a time.
        feedbackJob?.cancel()
        feedbackJob = viewModelScope.launch(dispatcher) {
            resetFeedback(this@InteriumResultViewModel)
        }
    }

    fun onAction(action: ResultAction) {
        when (action) {
            ShareClicked -> {
                getInteriumFlow()?.let { feature ->
                    analytics.logEvent("interium_result_share", "feature" to feature.analyticsName)
                }
                // Shares whichever image model the state holds at the moment of the tap.
                sendEvent(ShareImageEvent((stateFlow().value as ResultState).resultImageModel))
            }
            SaveClicked -> {
                getInteriumFlow()?.let { feature ->
                    analytics.logEvent("interium_result_save", "feature" to feature.analyticsName)
                }
                viewModelScope.launch(dispatcher) {
                    saveResultImage(this@InteriumResultViewModel)
                }
            }
            // Clears saveResult once the UI has handled it, so the same result is not shown again.
            SaveResultConsumed -> mutableStateFlow().update { (it as ResultState).copy(saveResult = null) }
            SaveRetryClicked -> {
                // Retry runs the full SaveClicked path, so the save analytics event is logged
                // again.
                onAction(SaveClicked)
            }
            // Clears loadFailed once the UI has handled it.
            LoadFailureConsumed -> mutableStateFlow().update { (it as ResultState).copy(loadFailed = null) }
            BackClicked -> sendEvent(NavigateBack)

            DislikeClicked -> onFeedback(false)
            LikeClicked -> onFeedback(true)

            DetailsClicked -> {
                // Navigation to details needs the backend id; while it is null the click does
                // nothing.
                val backendId = (stateFlow().value as ResultState).backendId ?: return
                sendEvent(NavigateToDetails(params.generationId, backendId))
            }

            DeleteCancelled -> {
                getInteriumFlow()?.let { feature ->
                    analytics.logDeleteDialogAction(feature, "cancel")
                }
                mutableStateFlow().update { (it as ResultState).copy(deleteDialogVisible = false) }
            }

            DeleteConfirmed -> {
                getInteriumFlow()?.let { feature ->
                    analytics.logDeleteDialogAction(feature, "delete")
                }
                // Hides the dialog before the delete coroutine starts, whatever deleteResult later
                // does.
                mutableStateFlow().update { (it as ResultState).copy(deleteDialogVisible = false) }
                viewModelScope.launch(dispatcher) {
                    deleteResult(this@InteriumResultViewModel)
                }
            }

            // Only opens the dialog; logging happens later, when the user confirms or cancels.
            DeleteClicked -> mutableStateFlow().update { (it as ResultState).copy(deleteDialogVisible = true) }

            OriginalImageTapped -> {
                getInteriumFlow()?.let { feature ->
                    analytics.logEvent("interium_result_original_tap", "feature" to feature.analyticsName)
                }
            }
        }
    }

    /**
     * Immutable screen state, changed only by copy inside update; saveResult and loadFailed act as
     * one-shot signals that the consumed actions reset to null.
     */
    data class ResultState(
        val resultImageModel: ImageModel,
        val originalImageModel: ImageModel?,
        val resultImageRatio: Float? = null,
        val selections: Selections,
        val feedbackState: FeedbackState,
        val deleteDialogVisible: Boolean,
        val saveResult: SaveResult? = null,
        val loadFailed: LoadFailure? = null,
        val backendId: String? = null,
        val interiumFlow: InteriumFlow? = null,
    ) : ResultItem

    companion object
}
