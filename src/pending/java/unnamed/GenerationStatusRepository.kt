/*
 * Publishes status updates for video generations and logs analytics when a generation fails. Two
 * coroutines are started on the given scope at construction. One re-emits changed store payloads
 * into status and records each id's style. The other forwards queue ETA lists to analytics. Load
 * calls go to the store, while queue checks, status observation and submissions go to the
 * submitter. reportFailure reads the style map filled by the store collector, so it logs nothing
 * for an id that has not yet arrived with a style.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Video generation repository: reads stored generations through [videoGenStore], tracks queued
 * requests through [videoGenSubmitter] and reports failed generations to analytics.
 */
class GenerationStatusRepository(
    private val videoGenStore: RemoteClipRepository,
    private val videoGenSubmitter: ImageRequestSender,
    private val videoGenAnalytics: VideoGenAnalytics,
    coroutineScope: CoroutineScope,
) : VideoGenerationRepository {

    /**
     * replay = 1 gives a new collector the latest status at once. The 16 extra slots let emit
     * return without waiting for slow collectors until those slots fill.
     */
    private val _status = MutableSharedFlow<VideoGenItem>(replay = 1, extraBufferCapacity = 16)
    val status: SharedFlow<VideoGenItem> = _status.asSharedFlow()

    /**
     * With no replay, an error only reaches collectors that are active when it is emitted.
     */
    private val _error = MutableSharedFlow<GenerationException>(replay = 0, extraBufferCapacity = 16)
    val error: SharedFlow<GenerationException> = _error.asSharedFlow()

    /** Maps trackingId → last-seen status. */
    private val knownStatuses = ConcurrentHashMap<String, VideoGenItem>()

    /** Maps trackingId → searchResultId. */
    private val trackingToSearchId = ConcurrentHashMap<String, String>()

    /** Maps trackingId → style reported with failure analytics. */
    private val trackingToCameraEffect = ConcurrentHashMap<String, String>()

    /** Tracking ids whose failure has already been reported. */
    private val failedTrackingIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        coroutineScope.launch {
            videoGenStore.sharedFlow
                .collect { fallbackQueueItem ->
                    val trackingId = fallbackQueueItem.id
                    // Items without a payload are dropped before any map is touched, so their
                    // style is not recorded either.
                    val status = fallbackQueueItem.payload ?: return@collect
                    // Skips a payload equal to the last one seen for this id, so repeated store
                    // emissions do not reach status twice.
                    if (status == knownStatuses[trackingId]) return@collect
                    // The map is updated before the emit, which may suspend while the buffer is
                    // full.
                    knownStatuses[trackingId] = status
                    // Only a non-null style is written, so a later item without one keeps the
                    // earlier style.
                    fallbackQueueItem.cameraEffectType?.let { trackingToCameraEffect[trackingId] = it }
                    _status.emit(status)
                }
        }

        // distinctUntilChanged keeps analytics from receiving the same ETA list twice in a row.
        coroutineScope.launch {
            videoGenSubmitter.eta()
                .distinctUntilChanged()
                .collect { videoGenAnalytics.setEta(it) }
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    override suspend fun loadStatus(searchResultId: String): Result<VideoGenItem?> =
        videoGenStore.loadStatus(searchResultId)

    override suspend fun loadResult(searchResultId: String): Result<GalleryItem?> =
        videoGenStore.loadResult(searchResultId)

    override suspend fun loadHistory(): Result<List<GalleryItem>> =
        videoGenStore.loadHistory()

    /**
     * Suspends for the first ETA list only and returns true if any entry in it is in PROGRESS. An
     * empty list gives false.
     */
    override suspend fun hasActiveGeneration(): Boolean =
        videoGenSubmitter.eta()
            .distinctUntilChanged()
            .first()
            .any { it.status == QueueItemStatus.PROGRESS }

    /**
     * Consecutive equal statuses are dropped, so collectors only see changes.
     */
    override fun observeStatus(searchResultId: String): Flow<VideoGenItem?> =
        videoGenSubmitter.status(searchResultId).distinctUntilChanged()

    override suspend fun loadPreview(searchResultId: String): Result<Bitmap?> =
        videoGenStore.loadPreview(searchResultId)

    /**
     * Records analytics for a failed generation:
     * - [GenerationException.InsufficientCredits] → not reported
     * - [GenerationException.Network]              → "network"
     * - [GenerationException.AccountBlocked]       → "server_error"
     * - [GenerationException.DailyLimit]           → "server_error"
     * - any other failure                           → "unknown"
     *
     * Reports each [trackingId] at most once, and only when its style is known.
     */
    override fun reportFailure(trackingId: String, exception: GenerationException?) {
        // Insufficient credits ends the call before the id is marked, so that id can still be
        // reported by a later call.
        if (exception is GenerationException.InsufficientCredits) return
        // add returns false for an id already in the set, so any later call for the same id
        // returns here.
        if (!failedTrackingIds.add(trackingId)) return
        // If the store collector has not recorded a style for this id, nothing is logged.
        val cameraEffectType = trackingToCameraEffect[trackingId] ?: return
        val reason = when (exception) {
            is GenerationException.Network -> "network"
            is GenerationException.AccountBlocked,
            is GenerationException.DailyLimit -> "server_error"
            else -> "unknown"
        }
        // A null exception falls to the else branch and is logged with reason "unknown".
        videoGenAnalytics.logEvent(
            "video_generation_failed",
            "feature" to "photo_to_video",
            "style" to cameraEffectType,
            "reason" to reason,
        )
    }

    /**
     * Hands the id and payload to the submitter, and its result is returned unchanged.
     */
    override suspend fun saveItem(
        trackingId: String,
        payload: String,
    ) = videoGenSubmitter.submit(trackingId, payload)
}
