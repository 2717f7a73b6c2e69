/*
 * Backs a detail screen that shows generated image items one at a time and handles the user's
 * actions on the current one. Construction picks a source: either a single inspiration card, which
 * may be swapped for a fetched generation detail, or a live feed whose emissions keep the view on
 * the item already shown. Every change goes through mutableState. The feedback display is set at
 * once and may be switched again after a delay by feedbackJob, which is cancelled before each new
 * feedback change or delete. Actions log analytics, emit DetailAction events through navigate, or
 * call repositories on ioDispatcher.
 */
package unnamed

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class CreativeLabDetailViewModel(
    private val detailRepository: DetailRepository,
    messageSource: MessageSource,
    private val navigator: CreativeLabApi,
    private val feedbackRepository: FeedbackRepository,
    private val subscriptionChecker: EventLogger3,
    private val stringProvider: StringProvider,
    private val resourceProvider: ResourceProvider,
    private val analytics: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<CreativeLabDetailViewModel.CreativeLabDetailViewState>() {

    // Per-item dislike progress.
    private val dislikeStates = LinkedHashMap<String, DislikeStatus>()
    /**
     * Holds only the most recent delayed switch scheduled by updateFeedbackState, so a newer call
     * can cancel the older one.
     */
    private var feedbackJob: Job? = null
    /**
     * Set only in the feed branch of init and stays null on the inspiration path.
     */
    private var loadJob: Job? = null

    init {
        val inspirationCardId = detailRepository.inspirationCardId
        if (inspirationCardId != null) {
            val generationId = detailRepository.initialGenerationId
            val item = ChatMessageItem(
                localItemId = inspirationCardId,
                prompt = "",
                imageReference = ImageReference.PORTRAIT,
                loadState = LoadState.SuccessState,
                itemKind = "inspiration",
                isEditable = true
            )
            // Shows the card at once, at the default index 0, so the screen has an item before any
            // detail arrives.
            mutableState.update { it.copy(loadedItems = listOf(item), isInspiration = true) }
            if (generationId != null) {
                // This job is not stored, so onCleared does not cancel it directly; it ends when
                // viewModelScope is cancelled.
                viewModelScope.launch(ioDispatcher) {
                    detailRepository
                        .detail(generationId)
                        .onSuccess { finalItem ->
                            val finalGenerationItem = finalItem.copy(
                                imageReference = finalItem.imageReference.toPortraitBackup()
                            )
                            // Replaces the card with the fetched item, clears isInspiration and
                            // derives feedbackState from any local dislike status and the item's
                            // feedbackType.
                            mutableState.update {
                                it.copy(
                                    loadedItems = listOf(finalGenerationItem),
                                    feedbackState = resolveFeedbackState(finalGenerationItem),
                                    isInspiration = false
                                )
                            }
                        }
                        .onFailure {
                            // On failure the card stays in place with isInspiration true, and
                            // feedbackState keeps its initial UNKNOWN value.
                            Napier.e("Failed to load generation detail", it)
                        }
                }
            }
        } else {
            loadJob = detailRepository
                .feed(messageSource.messages())
                .onEach { result ->
                    result.fold(
                        onSuccess = { items ->
                            val currentItemId = mutableState.value.currentItem?.localItemId
                            val newIndex =
                                items.indexOfFirst { it.localItemId == currentItemId }.let {
                                    // Keeps the user on the same item. With the current id "b" and
                                    // items [a, b, c] the index is 1. On the first emission there
                                    // is no current id, so the index is 0. If "b" is no longer in
                                    // the list, the result is -1.
                                    if (it < 0 && currentItemId == null) 0 else it
                                }
                            if (newIndex < 0) {
                                // The shown item left the feed, so the screen closes and this
                                // emission is not written to state.
                                navigator.navigateToCreativeLab()
                                return@fold
                            }

                            mutableState.update {
                                // feedbackState is not recomputed here, so it keeps its earlier
                                // value when the index moves.
                                it.copy(
                                    loadedItems = items,
                                    currentItemIndex = newIndex
                                )
                            }
                        },
                        onFailure = {
                            Napier.e("Failed to observe generation feed", it)
                            navigator.navigateToCreativeLab()
                        }
                    )
                }
                .launchIn(viewModelScope)
        }
    }

    public override fun createInitialState(): CreativeLabDetailViewState =
        CreativeLabDetailViewState()

    /**
     * Stops the delayed feedback switch and the feed collection, then drops their references.
     */
    override fun onCleared() {
        super.onCleared()
        cancelFeedbackJob()
        loadJob?.cancel()
        loadJob = null
    }

    /**
     * Public, so callers can also stop a pending feedback switch without starting a new one.
     */
    fun cancelFeedbackJob() {
        feedbackJob?.cancel()
        feedbackJob = null
    }

    /** Maps an item and its pending dislike status to the display [FeedbackState]. */
    fun resolveFeedbackState(item: ChatMessageItem?): FeedbackState {
        // A local dislike status overrides the server's feedbackType. For example, an item with
        // feedbackType "like" but DISLIKE_PENDING gives DISLIKED. Unknown feedbackType strings
        // give NONE.
        if (item == null) return FeedbackState.NONE
        val status = dislikeStates[item.localItemId]
        if (status == DislikeStatus.DISLIKE_PENDING) return FeedbackState.DISLIKED
        if (status == DislikeStatus.DISLIKE_SENT) return FeedbackState.DISLIKE_COLLAPSED
        return when (item.feedbackType) {
            "like" -> FeedbackState.LIKED
            "dislike" -> FeedbackState.DISLIKE_COLLAPSED
            else -> FeedbackState.NONE
        }
    }

    // Actions

    fun saveImage() {
        // Does nothing when the list is empty or the index is out of range.
        val item = state.value.currentItem ?: return
        val mode = UiHelpers.toGenerationMode(item)
        analytics.logImageAction(mode, ImageActionType.SAVE)
        navigate(DetailAction.SaveToGalleryAction)
    }

    /**
     * Returns the current item only when it is not the inspiration card, the shown feedbackState
     * is exactly NONE, and the item has no feedbackType. UNKNOWN, which is also the initial state,
     * blocks it as well.
     */
    fun findItemNeedingFeedback(): ChatMessageItem? {
        val s = state.value
        if (s.isInspiration) return null
        if (s.feedbackState != FeedbackState.NONE) return null
        val item = s.currentItem ?: return null
        return if (item.feedbackType == null) item else null
    }

    /**
     * Logs the feedback analytics and submits [feedback] for [item].
     */
    fun submitImageFeedback(item: ChatMessageItem, feedback: String) {
        // Analytics are logged before the send starts, whatever the send's outcome; that outcome
        // is not read here.
        track(item, feedback)
        val localItemId = item.localItemId
        // Without a generationId, the local id is sent in its place.
        val generationId = item.generationId ?: item.localItemId
        viewModelScope.launch(ioDispatcher) {
            feedbackRepository.sendImageFeedback(
                localItemId = localItemId,
                generationId = generationId,
                feedbackType = feedback
            )
        }
    }

    /**
     * Deletes the current item.
     */
    fun removeCurrentItem() {
        // Values are read before the UNKNOWN update below, so restoreState holds the state from
        // before the delete.
        val s = state.value
        val item = s.currentItem ?: return
        // A list of one or zero items means this delete empties the screen, so success pops the
        // back stack instead of removing a feed entry.
        val isLastRemaining = s.loadedItems.size <= 1
        val restoreState = s.feedbackState

        // Cancel any pending delayed feedback update and show the UNKNOWN state while the delete runs.
        cancelFeedbackJob()
        mutableState.update { it.copy(feedbackState = FeedbackState.UNKNOWN) }

        viewModelScope.launch(ioDispatcher) {
            detailRepository
                .removeItem(item)
                .onSuccess {
                    if (isLastRemaining) {
                        navigator.popBackStack()
                    } else {
                        detailRepository.removeFeedItem(item.localItemId)
                    }
                }
                .onFailure {
                    Napier.e("Failed to remove generation", it)
                    // Only failure restores the earlier feedback state; after a success
                    // feedbackState stays UNKNOWN.
                    mutableState.update { s -> s.copy(feedbackState = restoreState) }
                }
        }
    }

    /**
     * Sets [immediateState] as the visible state right away, then switches to [pendingState] later.
     * Cancels any previously scheduled update.
     */
    fun updateFeedbackState(immediateState: FeedbackState, pendingState: FeedbackState) {
        // If a second call comes within the one-second delay, the first call's pending state is
        // cancelled, so only the last call's pending state is applied.
        cancelFeedbackJob()
        mutableState.update { it.copy(feedbackState = immediateState) }
        feedbackJob = viewModelScope.launch(ioDispatcher) {
            delay(1.seconds)
            mutableState.update { it.copy(feedbackState = pendingState) }
        }
    }

    /**
     * Navigates to the subscription screen with [onSuccess] when the user has no subscription,
     * otherwise runs [onSuccess] right away.
     */
    suspend fun navigateToSubscription(
        placement: Placement,
        onSuccess: suspend () -> Unit
    ) {
        // Suspends on the backend check. Without a subscription, onSuccess travels inside the
        // action for the subscription flow to run later rather than being called here.
        if (!subscriptionChecker.hasBackendSubscriptions()) {
            navigate(DetailAction.NavigateToSubscriptionAction(placement, onSuccess, null))
        } else {
            onSuccess()
        }
    }

    // Private impl

    private fun track(item: ChatMessageItem, feedback: String) {
        // Any value other than "like" counts as negative in both events, for example "dislike"
        // maps to "dislike" and "bad".
        val isPositive = feedback == "like"
        analytics.track(
            event = IMAGE_FEEDBACK,
            TYPE_IMAGE to UiHelpers.toGenerationMode(item).key,
            FEEDBACK to if (isPositive) "like" else "dislike",
        )
        analytics.track(
            event = CSAT_SCORE_RECEIVED,
            ANSWER_TYPE to UiHelpers.toImageType(item).key,
            CSAT_RESULT to if (isPositive) "good" else "bad"
        )
    }

    /**
     * Event names and parameter keys sent to analytics by track.
     */
    companion object {
        private const val IMAGE_FEEDBACK = "image_feedback"
        private const val TYPE_IMAGE = "type_image"
        private const val FEEDBACK = "feedback"
        private const val CSAT_SCORE_RECEIVED = "csat_score_received"
        private const val ANSWER_TYPE = "answer_type"
        private const val CSAT_RESULT = "csat_result"
    }

    data class CreativeLabDetailViewState(
        val loadedItems: List<ChatMessageItem> = emptyList(),
        val initialItemIndex: Int = 0,
        val currentItemIndex: Int = 0,
        val feedbackState: FeedbackState = FeedbackState.UNKNOWN,
        val dislikeSheet: DislikeSheetState? = null,
        val showDeleteConfirmation: Boolean = false,
        val isInspiration: Boolean = false,
    ) : ViewState {
        /**
         * Null when loadedItems is empty or currentItemIndex is outside its bounds.
         */
        val currentItem: ChatMessageItem? get() = loadedItems.getOrNull(currentItemIndex)
        val hasEditablePrompt: Boolean
            get() {
                val item = currentItem ?: return false
                // The inspiration card built in init has an empty prompt, so it always gives false
                // here.
                return item.isEditable && item.prompt.isNotBlank()
            }
    }

    data class DislikeSheetState(
        val itemId: String,
        val reasons: List<DislikeReason>,
        val selectedIds: Set<String> = emptySet(),
        val otherText: String = "",
    ) {
        /**
         * Text that is only whitespace does not count, so the sheet needs a selected reason or
         * some visible text before it can submit.
         */
        val isSubmittable: Boolean get() = selectedIds.isNotEmpty() || otherText.trim().isNotEmpty()
    }

    /**
     * Local dislike progress per item id; resolveFeedbackState lets it override the server's
     * feedbackType.
     */
    private enum class DislikeStatus { DISLIKE_PENDING, DISLIKE_SENT }

    /**
     * One-shot events passed to navigate, as opposed to the persistent fields of the view state.
     */
    sealed class DetailAction : ViewAction {
        data object NavigateBackAction : DetailAction()
        data object ShareImageAction : DetailAction()
        data object SaveToGalleryAction : DetailAction()
        data class ShowErrorMessageAction(@param:StringRes val errorRes: Int) : DetailAction()
        data class ShowLoginAction(
            val source: AuthNavSource,
            val onSuccess: suspend () -> Unit = {}
        ) : DetailAction()

        /**
         * Carries the onSuccess callback from navigateToSubscription, so it runs after the
         * subscription screen and not inside this view model.
         */
        data class NavigateToSubscriptionAction(
            val placement: Placement,
            val onSuccess: suspend () -> Unit = {},
            val authNavSource: AuthNavSource? = null,
        ) : DetailAction()

        data class ReturnToCreativeLabForEditAction(val imageUri: Uri) : DetailAction()
        data class ReturnToCreativeLabWithPromptAction(val prompt: String) : DetailAction()
        data class OpenReportDialogAction(
            val localItemId: String,
            val generationId: String,
        ) : DetailAction()
    }
}
