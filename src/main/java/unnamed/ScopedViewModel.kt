/*
 * Backs a single result screen: on creation it loads one stored result, then fills ResultViewState
 * with poster, video URL, style, duration and size, or posts NotFoundEvent when nothing is stored.
 * Feedback clicks, delete, report and download/share all read lastSessionId and directUrl, which
 * are written only by that load, so they act on the result once it has arrived. Download and share
 * use directUrl when present; otherwise they wait on a video-URL lookup that is cached per chatId
 * across startTitleLoad and awaitTitle. onCleared cancels the feedback, share and lookup jobs.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mvi.base.ViewState
import app.network2.NetworkObserver
import android.net.Uri
import java.io.File

/**
 * Exposes one ResultViewState, the state type it declares to its base view model.
 */
class ScopedViewModel(
        private val titleSource: TitleSource,
        private val resultRepository: ResultRepository,
        val networkChecker: NetworkObserver,
        private val feedbackRepository: VideoGenAnalytics,
        val analytics: VideoGenAnalytics,
        val dispatchers: CoroutineDispatcher
) : BaseViewModel<ScopedViewModel.ResultViewState, ResultEvent>() {

    // ---------- State model ----------
    data class ResultViewState(
            val posterUrl: String = "",
            val videoUrl: String? = null,
            val styleName: String = "",
            val durationSec: Int? = null,
            val sizeMb: Double? = null,
            val techInfoReady: Boolean = false,
            // CSAT
            val feedbackState: FeedbackState = FeedbackState.UNKNOWN,
            val showDeleteDialog: Boolean = false,
            val exportInProgress: ItemAction? = null,
            // Dislike bottom sheet
            val showDislikeSheet: Boolean = false,
            val dislikeSelectedIds: Set<String> = emptySet(),
            val dislikeOtherText: String = ""
    ) : ViewState {
        /**
         * True when a reason is selected or the free text has non-space characters; text of only "
         * " with no reasons gives false.
         */
        val hasDislikeInput: Boolean
            get() = dislikeSelectedIds.isNotEmpty() || dislikeOtherText.trim().isNotEmpty()

        /**
         * Resets only the dislike sheet's fields; feedbackState and every other field keep their
         * values.
         */
        fun cleared(): ResultViewState =
                copy(
                        showDislikeSheet = false,
                        dislikeSelectedIds = emptySet(),
                        dislikeOtherText = ""
                )
    }

    // ---------- Initial state ----------
    override fun createInitialState(): ResultViewState = ResultViewState()

    /**
     * Backend id of the loaded row; while it is null, sendInput does nothing and feedback falls
     * back to titleSource.defaultTitle().
     */
    private var lastSessionId: String? = null
    private var draftText: String? = null
    private var draftSource: String? = null
    /**
     * Local path from the loaded row; when set, item actions skip the URL lookup and playableUrl
     * skips the network check.
     */
    var directUrl: String? = null
    private var errorText: String? = null
    private var titleKey: String? = null
    /**
     * Pending lookup for the chatId held in titleKey; startTitleLoad reuses it for repeat calls
     * with that id.
     */
    private var titleJob: Deferred<String?>? = null
    /**
     * Delayed switch from THANK_YOU to LIKED after a positive rating.
     */
    var feedbackJob: Job? = null
    private var shareJob: Job? = null

    init {
        // feedbackState starts as UNKNOWN, so feedback clicks are ignored until this load sets it
        // to NONE.
        viewModelScope.launch(dispatchers) {
            val row = resultRepository.loadResult()
            if (row == null) {
                postEffect(NotFoundEvent)
                return@launch
            }
            lastSessionId = row.backendId
            directUrl = row.localImagePath
            val file = row.localImagePath?.let { Uri.parse(it).path }?.let(::File)
            mutableState.update {
                // The poster prefers the local path and the video prefers the remote URL. Size is
                // in decimal megabytes, so 2,500,000 bytes gives 2.5, and it is null when there is
                // no local file.
                it.copy(
                    posterUrl = row.localImagePath ?: row.resultImageUrl.orEmpty(),
                    videoUrl = row.resultImageUrl ?: row.localImagePath,
                    styleName = row.prompt,
                    durationSec = row.duration,
                    sizeMb = file?.takeIf { f -> f.exists() }?.let { f -> f.length() / 1_000_000.0 },
                    techInfoReady = true,
                    feedbackState = FeedbackState.NONE,
                )
            }
        }
    }

    /** The result's style, once the result is loaded. */
    val styleName: String? get() = state.value.styleName.ifBlank { null }

    /** The generation to report: its id on the web API. */
    val reportInput: String? get() = lastSessionId

    /**
     * Deletes by the repository input's itemId; BackEvent is posted only after the call returns
     * without throwing.
     */
    suspend fun deleteAndClose() {
        resultRepository.api.deleteGeneration(resultRepository.input.itemId)
        postEffect(BackEvent)
    }

    /** The dislike's reasons were sent: the feedback is the dislike's. */
    suspend fun sendFeedback(state: FeedbackState) {
        // Uses the same key as onFeedbackClicked: the backend id, or the default title before the
        // result loads.
        feedbackRepository.sendFeedback(lastSessionId ?: titleSource.defaultTitle(), AuthRequest.BAD)
    }

    /** The report sheet's reason for this generation. */
    suspend fun sendInput(reason: String) {
        // Before the result loads there is no backend id, so no report is sent.
        val backendId = lastSessionId ?: return
        resultRepository.api.reportGeneration(resultRepository.input.itemId, backendId, reason)
    }

    /**
     * A null result drops the cache only if it still belongs to this chatId, so a later call
     * retries; a non-null URL stays cached.
     */
    suspend fun awaitTitle(chatId: String): String? {
        val deferred = startTitleLoad(chatId)
        val title = deferred.await()
        if (title == null && titleKey == chatId) {
            titleJob = null
            titleKey = null
        }
        return title
    }

    fun onFeedbackClicked(action: AuthRequest) {
        val st = state.value
        // Allows one rating per result, and none before loading finishes.
        if (st.feedbackState != FeedbackState.NONE) return
        val userRequest = lastSessionId ?: titleSource.defaultTitle()

        when (action) {
            AuthRequest.BAD -> {
                analytics.logEvent(
                        "csat_score_received",
                        "answer_type" to "photo_to_video",
                        "csat_result" to "bad",
                        "request_isImage" to true.toString(),
                        "request_isFile" to false.toString(),
                        "request_isWeb" to false.toString()
                )
                mutableState.update { it.copy(feedbackState = FeedbackState.DISLIKED) }
            }
            AuthRequest.GOOD -> {
                analytics.logEvent(
                        "csat_score_received",
                        "answer_type" to "photo_to_video",
                        "csat_result" to "good",
                        "request_isImage" to true.toString(),
                        "request_isFile" to false.toString(),
                        "request_isWeb" to false.toString()
                )
                // THANK_YOU shows first; 2000 ms later the state becomes LIKED. Cancelling the
                // previous job keeps two timers from racing.
                mutableState.update { it.copy(feedbackState = FeedbackState.THANK_YOU) }
                val nextState = FeedbackState.LIKED
                feedbackJob?.cancel()
                feedbackJob =
                        viewModelScope.launch(dispatchers) {
                            delay(2000)
                            mutableState.update { it.copy(feedbackState = nextState) }
                        }
            }
        }
        // Both ratings are sent in the background after the local state has already changed, so
        // the UI does not wait on the network.
        viewModelScope.launch(dispatchers) { feedbackRepository.sendFeedback(userRequest, action) }
    }

    // ---------- Item actions ----------
    fun performItemAction(action: ItemAction, chatId: String) {
        // Read into a local once, because directUrl is a mutable public property.
        val direct = directUrl
        if (direct != null) {
            dispatchAction(action, direct)
            return
        }

        // While set, playableUrl returns null; it is cleared below whether or not a URL was found.
        mutableState.update { it.copy(exportInProgress = action) }
        viewModelScope.launch(dispatchers) {
            val title = awaitTitle(chatId)
            if (title != null) {
                dispatchAction(action, title)
            }
            mutableState.update { it.copy(exportInProgress = null) }
        }
    }

    private fun dispatchAction(action: ItemAction, videoUrl: String) {
        when (action) {
            ItemAction.DOWNLOAD -> postEffect(DownloadEvent(videoUrl))
            ItemAction.SHARE -> postEffect(ShareEvent(videoUrl))
        }
    }

    /**
     * Reuses the running lookup only for the same chatId when it has not been cancelled; a
     * different chatId replaces the cache but does not cancel the old job.
     */
    private fun startTitleLoad(chatId: String): Deferred<String?> {
        val existing = titleJob
        if (existing != null && titleKey == chatId && !existing.isCancelled) return existing

        titleKey = chatId
        val job = viewModelScope.async(dispatchers) { resultRepository.loadVideoUrl(chatId) }
        titleJob = job
        return job
    }

    /**
     * Returns the video URL unless it is blank or an export is in progress. If [directUrl] is
     * absent, a remote (http/https) URL requires network; if offline, emits [NoInternetEvent] and
     * returns null.
     */
    fun playableUrl(): String? {
        val st = state.value
        val url = st.videoUrl
        if (url.isNullOrBlank() || st.exportInProgress != null) return null
        // Only remote URLs with no local path need a connection; a non-http URL passes straight
        // through.
        if (directUrl == null &&
                        (url.startsWith("http://", ignoreCase = true) ||
                                url.startsWith("https://", ignoreCase = true))
        ) {
            if (!networkChecker.isOnline) {
                postEffect(NoInternetEvent.INSTANCE)
                return null
            }
        }
        return url
    }

    /**
     * Cancels all three jobs and clears the references after the base class's cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        feedbackJob?.cancel()
        feedbackJob = null
        shareJob?.cancel()
        shareJob = null
        titleJob?.cancel()
        titleJob = null
    }

    companion object
}
