/*
 * Manages image and animation generations as local rows keyed by a local id, from creation on the
 * server through status updates to deletion. createGeneration inserts a LOADING row and launches
 * runGeneration, which uploads inputs, streams server events into handleGenerationEvent and then
 * calls failIfStillLoading. resumeLoading, resumeGeneration and recoverGeneration pick up rows
 * left LOADING by fetching snapshots through fetchSnapshot, pollSnapshot and applyResponse.
 * syncHistory pages through server history and merges rows into the store; locally deleted backend
 * ids are skipped through a preference-backed set. activeJobs, keyed by local id, is shared by
 * every path that launches work, so at most one tracked job per row is the intent of each compute
 * call.
 */
package unnamed

import analytics3.AnalyticsTracker
import android.net.Uri
import androidx.core.content.edit
import com.cyridex.feature_creative_lab.data.error.CreativeLabApiErrorMapper
import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams
import com.cyridex.lib_api_web.network.model.request.CreateGenerationRequest
import com.cyridex.lib_api_web.network.model.request.GenerationInput
import com.cyridex.lib_api_web.network.model.request.GenerationParams
import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationResponse
import com.cyridex.lib_api_web.network.model.response.GenerationEvent
import com.cyridex.lib_api_web.network.model.response.GenerationFileData
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Row status moves between the strings "LOADING", "SUCCESS" and "ERROR". A row gets a backendId
 * once the server reports it, and many paths keep a row LOADING rather than failing it once that
 * id exists, so a later resume or sync can finish it.
 */
class CreativeLabApiImpl(
    private val store: GenerationStore,
    private val scope: CoroutineScope,
    private val api: EventLogger3,
    private val errorMapper: CreativeLabApiErrorMapper,
    private val analytics: AnalyticsTracker,
    private val preferencesProvider: CreativeLabPreferences,
    private val imageSaver: ResultImageSaver,
) : CreativeLabApi {

    /**
     * With the default replay of 0, an emit while nobody collects is dropped. The extra buffer of
     * 16 lets emit return without suspending while slow collectors are up to 16 events behind.
     */
    private val mutableEvents = MutableSharedFlow<CreativeLabApiEvent>(extraBufferCapacity = 16)
    private val events: SharedFlow<CreativeLabApiEvent> = mutableEvents.asSharedFlow()

    /**
     * Maps a local row id to the job currently working on it. resumeLoading removes its entries on
     * completion; cancelGeneration removes them explicitly; other launches overwrite the entry
     * through compute.
     */
    private val activeJobs = ConcurrentHashMap<String, Job>()
    /**
     * Keeps the original task per local id, so resumeGeneration can rerun a never-accepted row
     * with the same URIs and params instead of rebuilding them from stored columns. Only
     * cancelGeneration removes entries.
     */
    private val pendingRequests = ConcurrentHashMap<String, CreativeLabTask>()

    /**
     * Attached to every launch in this class, so an exception escaping a job, such as a failed
     * require in runGeneration, is logged instead of reaching the scope's default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    /**
     * Set by compareAndSet at the start of syncHistory and cleared in its finally block.
     */
    private val syncing = AtomicBoolean(false)
    /**
     * Serializes reads and read-modify-write of the deleted-id preference, so two concurrent
     * addDeletedImageId calls cannot each read the old set and lose the other's id.
     */
    private val mutex = Mutex()

    override fun getEvents(): SharedFlow<CreativeLabApiEvent> = events

    //region Deleted Image Ids Keystore

    override suspend fun getDeletedImageIds(): Set<String> {
        // getStringSet may return null, which is turned into an empty set so callers can test
        // membership directly.
        return mutex.withLock {
            preferencesProvider.preferences()
                .getStringSet(
                    PreferenceKey.DELETED_IMAGE_LAB_GENERATION_IDS.key,
                    emptySet(),
                )
                ?: emptySet()
        }
    }

    /**
     * Appends one backend id to the deleted set; sync later skips rows with these ids as
     * "locally_deleted".
     */
    override suspend fun addDeletedImageId(id: String) {
        mutex.withLock {
            val deletedIds = preferencesProvider.preferences()
                .getStringSet(
                    PreferenceKey.DELETED_IMAGE_LAB_GENERATION_IDS.key,
                    emptySet(),
                ).orEmpty()
            // A duplicate id returns early and skips the preference write.
            if (deletedIds.contains(id)) {
                return@withLock
            }

            // A new mutable copy is written, because the set returned by getStringSet must not be
            // modified in place.
            preferencesProvider.preferences()
                .edit {
                    putStringSet(
                        PreferenceKey.DELETED_IMAGE_LAB_GENERATION_IDS.key,
                        deletedIds.toMutableSet().apply { add(id) }
                    )
                }
        }
    }

    //endregion

    override fun observeGeneration(id: String): Flow<CreativeLabItemEntity?> = store
        .state()
        .map { items -> items.find { it.id == id } }
        .distinctUntilChanged()

    /**
     * Emits null while no row has this id, and distinctUntilChanged drops repeats, so collectors
     * see only real status transitions such as LOADING to SUCCESS.
     */
    override fun observeGenerationStatus(id: String): Flow<String?> = store
        .state()
        .map { items -> items.find { it.id == id }?.status }
        .distinctUntilChanged()

    /**
     * Works on one snapshot of the store; rows inserted after first() returns are not picked up by
     * this call.
     */
    override suspend fun resumeLoading() {
        store.state().first()
            .filter { it.status == "LOADING" }
            .forEach { item ->
                if (activeJobs[item.id]?.isActive == true) return@forEach
                val generationId = item.backendId
                // A LOADING row without backendId was never accepted by the server, so there is
                // nothing to fetch and it is marked interrupted.
                if (generationId == null) {
                    markGenerationFailed(item.id, MSG_INTERRUPTED)
                    return@forEach
                }
                // compute keeps an existing active job, so concurrent resumes never start two
                // fetches for the same row. Finished jobs are dropped from activeJobs.
                activeJobs.compute(item.id) { _, existing ->
                    existing?.takeIf { it.isActive } ?: scope.launch(exceptionHandler) {
                        fetchSnapshot(item.id, generationId)
                    }
                }?.let { job -> job.invokeOnCompletion { activeJobs.remove(item.id, job) } }
            }
    }

    /**
     * Returns Invalid without touching the row when the row or its backendId is missing; otherwise
     * the outcome comes from pollSnapshot.
     */
    suspend fun recoverGeneration(localId: String): RecoveryOutcome {
        val item = store.get(localId)
            ?: return RecoveryOutcome.Invalid(
                IllegalStateException("Recovery requested for missing item $localId"),
            )
        val backendId = item.backendId
            ?: return RecoveryOutcome.Invalid(
                IllegalStateException("Recovery requested without backendId for $localId"),
            )

        // Bridges the launched job and this suspending caller: the job completes it with its
        // outcome, or with the failure cause.
        val recoveryResult = CompletableDeferred<RecoveryOutcome>()
        // Cancels and replaces whatever job is tracked for localId. The caller suspends until
        // pollSnapshot returns its outcome or the job ends with an error or cancellation.
        activeJobs.compute(localId) { _, existing ->
            existing?.cancel()
            scope.launch(exceptionHandler) {
                // If the job ends normally, complete has already run, and the completion handler
                // sees a null cause and does nothing.
                recoveryResult.complete(pollSnapshot(localId, backendId))
            }.also { job ->
                job.invokeOnCompletion { cause -> if (cause != null) recoveryResult.completeExceptionally(cause) }
            }
        }

        // await rethrows the cause passed to completeExceptionally, so cancelling the job, for
        // example by a later compute on the same id, cancels this call too.
        return recoveryResult.await()
    }

    /**
     * Restarts a row. Without backendId the request is sent again; with one, the server state is
     * recovered. A missing row is ignored.
     */
    override suspend fun resumeGeneration(id: String) {
        val item = store.get(id) ?: return
        val backendId = item.backendId
        // A row with neither a server id nor a known service type cannot be rebuilt, so it is
        // failed instead.
        if (backendId == null && CreativeLabService.fromServiceId(item.serviceType) == null) {
            markGenerationFailed(id, MSG_FAILED_GENERATION)
            return
        }
        // The row goes back to LOADING with its error cleared before any work starts, so observers
        // see the retry at once.
        store.update(item.copy(status = "LOADING", errorMessage = null))

        // A cached task from pendingRequests wins. Otherwise each field comes from the row with
        // fallbacks: service CREATE, the first ImageModel with no matching id, and null preset
        // params if the JSON does not parse.
        if (backendId == null) {
            // Not accepted by the server yet: rebuild the task from the stored row and start over.
            val task = pendingRequests[id] ?: CreativeLabTask(
                id = item.id,
                serviceType = CreativeLabService.fromServiceId(item.serviceType) ?: CreativeLabService.CREATE,
                prompt = item.prompt,
                attachedImageUris = decodeInputUrls(
                    item.attachedImageUris,
                    item.inputImageUrl,
                    item.secondInputImageUrl,
                ).map { Uri.parse(it) },
                aspectRatio = AspectRatio.valueOf(item.aspectRatio),
                look = item.look,
                model = ImageModel.entries.firstOrNull { it.modelId == item.model } ?: ImageModel.OPENAI,
                isFlagged = item.isFlagged,
                flow = item.flow,
                origin = item.origin,
                presetParams = item.presetParams?.let { json ->
                    runCatching {
                        // A parse failure yields null preset params rather than aborting the
                        // resume.
                        creativeLabJson.fromJson(CreativeLabPresetParams::class.java, json)
                    }.getOrNull()
                },
                targetMask = TargetMask.from(item.targetMask, item.look),
            ).also { pendingRequests[id] = it }

            // Any tracked job is cancelled, and the rerun passes isRetry true, so a failure
            // updates the row but emits no UI error event.
            activeJobs.compute(task.id) { _, existing ->
                existing?.cancel()
                scope.launch(exceptionHandler) { runGeneration(task, true) }
            }
            return
        }

        // Finished and InProgress leave the row as pollSnapshot left it. An InProgress row stays
        // LOADING with no job, for a later resumeLoading to fetch.
        when (recoverGeneration(id)) {
            RecoveryOutcome.Finished,
            RecoveryOutcome.InProgress,
            RecoveryOutcome.Skipped,
            is RecoveryOutcome.Invalid,
            -> Unit

            // NoOutput and FetchFailed run one more fetchSnapshot. The recovery job has already
            // finished by the time await returned, so replacing the entry without cancelling loses
            // no live job.
            RecoveryOutcome.NoOutput,
            is RecoveryOutcome.FetchFailed,
            -> activeJobs.compute(id) { _, _ ->
                scope.launch(exceptionHandler) { fetchSnapshot(id, backendId) }
            }
        }
    }

    /**
     * Cancels and forgets local work first, then asks the server to stop; that failure is only
     * logged. The local file and the row are then deleted whatever the server returned.
     */
    override suspend fun cancelGeneration(id: String) {
        activeJobs[id]?.cancel()
        activeJobs.remove(id)
        pendingRequests.remove(id)

        val item = store.get(id)
        val backendId = item?.backendId
        if (backendId != null) {
            runCatching { store.stopGeneration(backendId) }
                .onFailure { Timber.e(it, "Failed to stop generation $backendId") }
        }

        val localImagePath = item?.localImagePath
        if (localImagePath != null) {
            runCatching {
                (store as GenerationStoreImpl).fileStore.delete(arrayOf(Uri.parse(localImagePath)))
            }.onFailure { Timber.e(it, "Failed to delete local image for item $id") }
        }

        (store as GenerationStoreImpl).dao.deleteById(id)
    }

    /**
     * A row the server never accepted is only cleaned up locally. A server row is deleted remotely
     * first; on failure the failed Result is returned and the local row stays.
     */
    override suspend fun deleteGeneration(id: String): Result<Unit> {
        val item = store.get(id)
        val backendId = item?.backendId
        if (backendId == null) {
            cleanupLocalImage(id, true)
            return Result.success(Unit)
        }
        val result = store.deleteGeneration(backendId)
        if (!result.isSuccess) {
            return result
        }
        // Recording the backend id keeps the next syncHistory from inserting the deleted
        // generation again.
        addDeletedImageId(backendId)
        cleanupLocalImage(id, false)
        return result
    }

    /**
     * The reason is written to the local row before the server call, so the local reportId stays
     * set even when the returned Result is a failure.
     */
    override suspend fun reportGeneration(localId: String, backendId: String, reason: String): Result<Unit> {
        (store as GenerationStoreImpl).dao.setReportId(reason, localId)
        return store.reportGeneration(backendId, reason)
    }

    /**
     * Runs after the event stream ends. Only a row still LOADING that never got a backendId,
     * meaning no "generation/start" arrived, is failed; server-accepted rows stay LOADING for
     * resume.
     */
    suspend fun failIfStillLoading(localId: String) {
        val item = store.get(localId)
        if (item == null || item.status != "LOADING" || item.backendId != null) {
            return
        }
        markGenerationFailed(localId, MSG_FAILED_GENERATION)
    }

    //region Generation Flow

    override suspend fun createGeneration(task: CreativeLabTask) {
        // The task is cached before the insert, so a resumeGeneration racing with the first run
        // can reuse it.
        val uris = task.attachedImageUris
        pendingRequests[task.id] = task
        val attachedImageUris = uris.takeIf { it.isNotEmpty() }
            ?.let { list -> creativeLabJson.toJson(list.map { it.toString() }) }
        // The first two URIs get their own columns, and the full list is also stored as JSON, null
        // when empty. For URIs [a, b, c], inputImageUrl is a, secondInputImageUrl is b and
        // attachedImageUris is the JSON of [a, b, c].
        store.insert(
            CreativeLabItemEntity(
                id = task.id,
                serviceType = task.serviceType.serviceId,
                prompt = task.prompt,
                inputImageUrl = uris.firstOrNull()?.toString(),
                secondInputImageUrl = uris.getOrNull(1)?.toString(),
                aspectRatio = task.aspectRatio.name,
                status = "LOADING",
                resultImageUrl = null,
                localImagePath = null,
                errorMessage = null,
                createdAt = System.currentTimeMillis(),
                model = task.model.modelId,
                look = task.look,
                isFlagged = task.isFlagged,
                flow = task.flow,
                origin = task.origin,
                presetParams = task.presetParams?.let { creativeLabJson.toJson(it) },
                attachedImageUris = attachedImageUris,
                targetMask = task.targetMask?.value,
            ),
        )

        // The new job is tracked under the task id, which the other compute calls,
        // cancelGeneration and resumeLoading all look up.
        activeJobs.compute(task.id) { _, _ ->
            scope.launch(exceptionHandler) { runGeneration(task, false) }
        }
    }

    /**
     * Builds the request for the task's service, uploads inputs where needed, collects server
     * events into the row, and finally fails the row if the server never accepted it.
     */
    suspend fun runGeneration(task: CreativeLabTask, isRetry: Boolean) {
        val request = when (task.serviceType) {
            CreativeLabService.CREATE -> {
                // With a preset (look), a blank prompt is sent as null and model and aspect ratio
                // are left out; without one, the prompt, model id and aspect ratio are sent.
                val params = if (task.look != null) {
                    GenerationParams(
                        prompt = task.prompt.takeIf { it.isNotBlank() },
                        preset = task.look,
                        presetParams = task.presetParams?.let { toPresetParamsDto(it) },
                    )
                } else {
                    GenerationParams(
                        prompt = task.prompt,
                        model = task.model.modelId,
                        aspectRatio = task.aspectRatio.apiValue,
                    )
                }
                CreateGenerationRequest(
                    type = task.serviceType.serviceId,
                    params = params,
                    origin = task.origin,
                )
            }

            CreativeLabService.EDIT -> {
                // require throws IllegalArgumentException, which escapes the job and is logged by
                // exceptionHandler; the row is not updated here.
                require(task.attachedImageUris.isNotEmpty()) { "Edit requires an attached image" }
                // A null result means the upload failed and uploadInputsOrFail has already handled
                // the row, so nothing is sent.
                val inputs = uploadInputsOrFail(task, isRetry) ?: return
                val params = if (task.look != null) {
                    GenerationParams(
                        prompt = task.prompt.takeIf { it.isNotBlank() },
                        preset = task.look,
                        presetParams = task.presetParams?.let { toPresetParamsDto(it) },
                    )
                } else {
                    GenerationParams(
                        prompt = task.prompt,
                        model = task.model.modelId,
                        aspectRatio = task.aspectRatio.apiValue,
                    )
                }
                CreateGenerationRequest(task.serviceType.serviceId, params, inputs, task.origin)
            }

            // Animation sends only the preset and the uploaded inputs; prompt, model and aspect
            // ratio are not included.
            CreativeLabService.ANIMATE -> {
                require(task.attachedImageUris.isNotEmpty()) { "Animate requires an attached image" }
                val inputs = uploadInputsOrFail(task, isRetry) ?: return
                CreateGenerationRequest(
                    task.serviceType.serviceId,
                    GenerationParams(preset = task.look),
                    inputs,
                    task.origin,
                )
            }
        }

        (store as GenerationStoreImpl).webApi.service.createGeneration(request)
            .catch { throwable ->
                val error = errorMapper.map(throwable)
                // Only a first attempt surfaces an error to the UI; retries from resumeGeneration
                // only update the row.
                if (!isRetry) {
                    emitErrorEvent(error, task.id)
                }
                // catch handles exceptions from upstream of it, and the flow then completes
                // normally, so failIfStillLoading below still runs.
                handleStreamFailure(task.id, MSG_FAILED_GENERATION)
            }
            .collect { event -> handleGenerationEvent(task.id, event) }

        // Example: the stream ends with no "generation/start" event, so backendId is still null
        // and the row becomes ERROR with the failed message.
        failIfStillLoading(task.id)
    }

    /**
     * Event types not listed below are ignored.
     */
    suspend fun handleGenerationEvent(localId: String, event: GenerationEvent) {
        Timber.i("Generation event for $localId: type=${event.type}, data=${event.data}")
        when (event.type) {
            "generation/start" -> {
                val item = store.get(localId)
                if (item != null) {
                    // The event's ctx becomes backendId. From then on, stream failures keep the
                    // row LOADING for resume instead of failing it.
                    store.update(item.copy(backendId = event.ctx))
                }
            }

            "ping" -> Timber.i("Generation ping received for $localId")

            "generation/file" -> {
                val data = event.data
                // Empty or unparseable file data is dropped (parse errors are logged), and the
                // event changes nothing.
                val fileData = if (!data.isNullOrBlank()) {
                    runCatching {
                        (store as GenerationStoreImpl).json.fromJson(GenerationFileData::class.java, data)
                    }.onFailure {
                        Timber.e(it, "Failed to parse generation file data: $data")
                    }.getOrNull()
                } else {
                    null
                }
                if (fileData == null) return

                val item = store.get(localId) ?: return
                // The analytics event is logged before the duplicate-URL check, so it fires for
                // every parsed file event on non-animate rows.
                if (item.serviceType != "image/animate") {
                    analytics.logEvent("image_generation_link_detected")
                }
                // A repeated event with the same URL causes no update and no second local save.
                if (item.resultImageUrl == fileData.url) return

                store.update(
                    item.copy(
                        resultImageUrl = fileData.url,
                        thumbnailUrl = fileData.thumbnail,
                        duration = fileData.metadata?.duration,
                        mimetype = fileData.mimetype,
                    ),
                )
                // Only non-animate results are saved locally, in a separate job so event
                // collection is not blocked by the download.
                if (item.serviceType != "image/animate") {
                    val url = fileData.url
                    scope.launch(exceptionHandler) { imageSaver.saveLocally(url, localId) }
                }
            }

            "generation/status" -> {
                // "success" sets SUCCESS only once a file event has set resultImageUrl; otherwise
                // the row stays LOADING. Other data values are ignored.
                when (event.data) {
                    "success" -> {
                        val item = store.get(localId)
                        if (item != null && item.resultImageUrl != null) {
                            store.update(item.copy(status = "SUCCESS"))
                        }
                    }

                    "error" -> {
                        val item = store.get(localId)
                        if (item != null) {
                            store.update(
                                item.copy(
                                    status = "ERROR",
                                    errorMessage = MSG_FAILED_GENERATION,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /** Emits the UI event for [error]; returns whether the error was surfaced to the user. */
    suspend fun emitErrorEvent(error: CreativeLabError, localId: String): Boolean = when (error) {
        // If api.isAvailable throws, the result counts as false, so the user gets UpgradeRequired
        // instead of LimitReached.
        CreativeLabError.LimitReached -> {
            val isAvailable = runCatching { api.isAvailable() }.getOrDefault(false)
            mutableEvents.emit(
                if (isAvailable) {
                    CreativeLabApiEvent.LimitReached(localId)
                } else {
                    CreativeLabApiEvent.UpgradeRequired(localId)
                },
            )
            true
        }

        CreativeLabError.ContentViolation -> {
            mutableEvents.emit(CreativeLabApiEvent.ContentViolation(localId))
            true
        }

        is CreativeLabError.Detailed -> {
            mutableEvents.emit(
                CreativeLabApiEvent.ErrorMessage(localId, error.title, error.message, error.code, error.details),
            )
            true
        }

        // ConnectionLost still emits an event, but the method returns false for it.
        CreativeLabError.ConnectionLost -> {
            mutableEvents.emit(CreativeLabApiEvent.ConnectionLost(localId))
            false
        }

        CreativeLabError.ServiceUnavailable -> {
            mutableEvents.emit(CreativeLabApiEvent.ServiceUnavailable(localId))
            true
        }

        // These errors emit no event; the row is still updated by the caller.
        CreativeLabError.Unauthorized,
        CreativeLabError.ServerError,
        CreativeLabError.Timeout,
        CreativeLabError.BadRequest,
        is CreativeLabError.HttpError,
        -> false
    }

    /**
     * Used by fetchSnapshot: any error other than ConnectionLost marks the row failed with the
     * given message.
     */
    suspend fun handleConnectionError(localId: String, error: CreativeLabError, message: String) {
        // On connection loss the row stays LOADING so a later sync can reconcile it.
        if (error == CreativeLabError.ConnectionLost) {
            // Timber.tag applies only to the next log call on this thread, which is why it is set
            // just before each Timber.d.
            Timber.tag("IL_SYNC")
            Timber.d(
                "connection lost on in-flight generation id=%s — keeping LOADING for reconcile",
                localId,
            )
            return
        }
        markGenerationFailed(localId, message)
    }

    /**
     * Unlike markGenerationFailed, this keeps a row LOADING once it has a backendId, because the
     * server may still finish it.
     */
    suspend fun handleStreamFailure(localId: String, message: String) {
        val item = store.get(localId) ?: return
        val backendId = item.backendId
        if (backendId != null) {
            Timber.tag("IL_SYNC")
            Timber.d(
                "stream failed for server-accepted id=%s backendId=%s — keeping LOADING for resume",
                localId, backendId,
            )
            return
        }
        store.update(
            item.copy(
                status = "ERROR",
                errorMessage = message,
            ),
        )
    }

    /**
     * A missing row is ignored; only status and errorMessage change.
     */
    suspend fun markGenerationFailed(id: String, message: String) {
        val item = store.get(id) ?: return
        store.update(
            item.copy(
                status = "ERROR",
                errorMessage = message,
            ),
        )
    }

    /**
     * deleteRemoteArtifacts only adds the row's backendId to the deleted set; no server call is
     * made here. A failure to delete the file is logged and does not stop the row deletion.
     */
    suspend fun cleanupLocalImage(id: String, deleteRemoteArtifacts: Boolean) {
        val item = store.get(id)
        val backendId = item?.backendId
        if (deleteRemoteArtifacts && backendId != null) {
            addDeletedImageId(backendId)
        }
        val localImagePath = item?.localImagePath
        if (localImagePath != null) {
            runCatching {
                (store as GenerationStoreImpl).fileStore.delete(arrayOf(Uri.parse(localImagePath)))
            }.onFailure { Timber.e(it, "Failed to delete local image for item $id") }
        }
        (store as GenerationStoreImpl).dao.deleteById(id)
    }

    /**
     * A snapshot still processing leaves the row untouched (applyResponse returns early). A fetch
     * failure from lost connection keeps LOADING; any other failure marks the row interrupted.
     */
    suspend fun fetchSnapshot(localId: String, backendId: String) {
        val result = store.getGeneration(backendId)
        result.onSuccess { response -> applyResponse(localId, response) }
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.w(error, "Snapshot fetch failed for $localId/$backendId")
            handleConnectionError(localId, errorMapper.map(error), MSG_INTERRUPTED)
        }
    }

    /**
     * Unlike fetchSnapshot, this reports what happened so recoverGeneration's caller can choose a
     * follow-up.
     */
    suspend fun pollSnapshot(localId: String, backendId: String): RecoveryOutcome {
        val result = store.getGeneration(backendId)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown so a cancelled recovery job ends as cancelled rather than
            // being reported as FetchFailed.
            if (error is CancellationException) {
                throw error
            }
            Timber.w(error, "Snapshot fetch failed for $localId/$backendId")
            return RecoveryOutcome.FetchFailed(error)
        }
        val response = result.getOrThrow()
        // Example: status "processing" returns InProgress and leaves the row as is; "error" marks
        // the row interrupted and returns Finished.
        when (response.status) {
            "success" -> Unit
            "error" -> {
                applyResponse(localId, response)
                return RecoveryOutcome.Finished
            }

            else -> return RecoveryOutcome.InProgress
        }
        // Uses the same non-blank URL test that applyResponse uses to pick its output. Example:
        // success with outputs [url=""] gives NoOutput, and applyResponse marks the row
        // interrupted.
        val hasOutputUrl = response.outputs?.any { !it.url.isNullOrBlank() } == true
        applyResponse(localId, response)
        return if (hasOutputUrl) RecoveryOutcome.Finished else RecoveryOutcome.NoOutput
    }

    /**
     * Only a "success" response with a non-blank output URL changes the row to SUCCESS; "error"
     * fails it; any other status leaves it unchanged.
     */
    suspend fun applyResponse(localId: String, response: CreativeLabGenerationResponse) {
        val item = store.get(localId) ?: return
        when (response.status) {
            "success" -> Unit
            "error" -> {
                markGenerationFailed(localId, MSG_INTERRUPTED)
                return
            }

            else -> return
        }

        val output = response.outputs?.firstOrNull { !it.url.isNullOrBlank() }
        val imageUrl = output?.url
        // A success without a usable output cannot be shown, so the row is failed as interrupted.
        if (output == null || imageUrl == null) {
            markGenerationFailed(localId, MSG_INTERRUPTED)
            return
        }
        // An existing backendId is kept and response.id only fills a missing one; a null thumbnail
        // keeps the stored one.
        store.update(
            item.copy(
                backendId = item.backendId ?: response.id,
                status = "SUCCESS",
                resultImageUrl = imageUrl,
                thumbnailUrl = output.thumbnail ?: item.thumbnailUrl,
            ),
        )
        // Animation results are not saved locally, matching handleGenerationEvent.
        if (item.serviceType != "image/animate") {
            scope.launch(exceptionHandler) { imageSaver.saveLocally(imageUrl, localId) }
        }
    }

    //endregion

    //region History Sync

    override suspend fun syncHistory(
        serviceTitle: String?,
        serviceId: String?,
        knownTypes: Set<String>?,
    ) {
        // A second caller no-ops while a sync is running.
        if (!syncing.compareAndSet(false, true)) return
        // Any failure is logged and swallowed, so callers never see sync errors.
        try {
            // Read once per sync; ids deleted while the sync runs are not seen by this pass.
            val deletedIds = getDeletedImageIds()
            val items = store.state().first()
            // Rows without backendId are left out of this index and can only be reached through
            // the matcher. With duplicate backend ids, associateBy keeps the last row.
            val existingItems = items
                .filter { it.backendId != null }
                .associateBy { it.backendId!! }

            // The default GENERATION_TYPES does not include "image/animate", so animation rows are
            // synced only when the caller passes types that include it.
            syncPages(
                serviceTitle = serviceTitle,
                serviceId = serviceId,
                knownTypes = knownTypes ?: GENERATION_TYPES,
                locallyDeletedIds = deletedIds,
                existingItems = existingItems,
                matcher = LocalRowMatcher(items),
            )
            // Runs after the pages are merged, so LOADING rows that no job is working on get a
            // snapshot fetch.
            scope.launch(exceptionHandler) { resumeLoading() }
        } catch (t: Throwable) {
            Timber.e(t, "syncHistory failed")
        } finally {
            // Cleared in finally, so a failed or cancelled sync does not block later ones.
            syncing.set(false)
        }
    }

    /**
     * Reads newest-first pages of 50, at most 10 pages (500 rows). Example with total 120: offsets
     * 0 and 50 give full pages; offset 100 returns 20 rows, which is under 50, so paging stops. A
     * fetch error stops silently.
     */
    suspend fun syncPages(
        serviceTitle: String?,
        serviceId: String?,
        knownTypes: Set<String>,
        locallyDeletedIds: Set<String>,
        existingItems: Map<String, CreativeLabItemEntity>,
        matcher: LocalRowMatcher,
    ) {
        var offset = 0
        var pageCount = 0
        while (pageCount < 10) {
            val result = store.fetchHistoryPage(50, offset, "desc", serviceId, serviceTitle)
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.e(error, "syncHistory page fetch failed at offset=%d origin=%s", offset, serviceTitle)
                return
            }
            val page = result.getOrThrow()
            pageCount++
            Timber.tag("IL_SYNC")
            Timber.d(
                "page origin=%s offset=%d size=%d total=%d",
                serviceTitle, offset, page.results.size, page.total,
            )

            // Paging stops once every row of a page is already complete locally.
            var allRowsComplete = page.results.isNotEmpty()
            for (generationResponse in page.results) {
                // Reasons are checked in this order. Skipped rows are not added to seenIds and do
                // not clear allRowsComplete, so a page made only of skipped rows ends paging.
                val skipReason = when {
                    generationResponse.type !in knownTypes -> "type"
                    generationResponse.id in locallyDeletedIds -> "locally_deleted"
                    generationResponse.reportId != null -> "reported"
                    // seenIds catches a backend id already handled earlier in this sync, for
                    // example when new server rows shift later pages.
                    generationResponse.id in matcher.seenIds -> "duplicate_page"
                    else -> null
                }

                Timber.tag("IL_SYNC")
                Timber.d(
                    "row id=%s type=%s status=%s origin=%s preset=%s flow=%s known=%b hasOutputUrl=%b skip=%s",
                    generationResponse.id,
                    generationResponse.type,
                    generationResponse.status,
                    generationResponse.origin,
                    generationResponse.params?.preset,
                    resolveFlow(generationResponse, serviceTitle == "interium"),
                    existingItems.containsKey(generationResponse.id),
                    generationResponse.outputs?.any { !it.url.isNullOrBlank() } == true,
                    skipReason,
                )
                if (skipReason != null) continue

                val existingItem = existingItems[generationResponse.id]
                // "error" rows are never inserted locally and count as complete; unknown statuses
                // count as incomplete and keep paging going.
                val outcome = when (generationResponse.status) {
                    "processing" -> syncProcessingResponse(
                        generationResponse = generationResponse,
                        existingItem = existingItem,
                        matcher = matcher,
                        serviceTitle = serviceTitle,
                    )

                    "error" -> SyncRowOutcome(true)

                    "success" -> syncSuccessResponse(
                        generationResponse = generationResponse,
                        existingItem = existingItem,
                        matcher = matcher,
                        serviceTitle = serviceTitle,
                    )

                    else -> SyncRowOutcome(false)
                }
                // Recorded only after handling, so a later copy of this id on another page is
                // skipped as "duplicate_page".
                matcher.seenIds.add(generationResponse.id)
                if (!outcome.isLocallyComplete) {
                    allRowsComplete = false
                }
            }

            val nextOffset = offset + page.results.size
            // Continues only after a full page, while more rows remain by the server's total and
            // at least one row on this page still needed work.
            if (page.results.size >= 50 && nextOffset < page.total && !allRowsComplete) {
                offset = nextOffset
            } else {
                return
            }
        }
    }

    /**
     * True when the row needs no more work from sync; in practice it comes from whether a local
     * image path is already set.
     */
    data class SyncRowOutcome(val isLocallyComplete: Boolean)

    /**
     * An already-known row is only checked; an unknown row is either matched to a local animation
     * row by creation time or inserted as a new LOADING row with a snapshot fetch.
     */
    suspend fun syncProcessingResponse(
        generationResponse: CreativeLabGenerationResponse,
        existingItem: CreativeLabItemEntity?,
        matcher: LocalRowMatcher,
        serviceTitle: String?,
    ): SyncRowOutcome {
        if (existingItem != null) {
            // A known processing row counts as complete only if its image is already saved
            // locally.
            return SyncRowOutcome(existingItem.localImagePath != null)
        }
        // Animations started locally may not know their backendId yet; match them by creation time.
        val matchedItem = if (generationResponse.type == "image/animate") {
            // Server createdAt is in seconds and local createdAt in milliseconds, so 1,000 becomes
            // 1,000,000 before matching.
            matcher.findByCreatedAt(generationResponse.createdAt * 1000L)
        } else {
            null
        }

        /**
         * Defaults for missing params: empty prompt, "SQUARE" aspect ratio and a fixed default
         * model id.
         */
        if (matchedItem == null) {
            val inputUrls = generationResponse.inputs.orEmpty()
                .mapNotNull { input -> input.url?.takeIf { it.isNotBlank() } }
            val firstInputUrl = inputUrls.firstOrNull()
            val localId = UUID.randomUUID().toString()
            val presetParams = generationResponse.params?.presetParams
                ?.let { creativeLabJson.toJson(toPresetParams(it)) }
            val flow = resolveFlow(generationResponse, serviceTitle == "interium")
            val prompt = generationResponse.params?.prompt ?: ""
            val secondInputUrl = inputUrls.getOrNull(1)
            val attachedImageUris = inputUrls.takeIf { it.isNotEmpty() }?.let { creativeLabJson.toJson(it) }
            val aspectRatio = generationResponse.params?.aspectRatio?.let { mapAspectRatio(it) } ?: "SQUARE"
            val createdAt = generationResponse.createdAt * 1000L
            val thumb = generationResponse.metadata?.thumb
            val model = generationResponse.params?.model ?: "gpt-image-1-mini"
            val look = generationResponse.params?.preset
            // Origin comes from the sync's serviceTitle first, then the server's origin, then
            // "interium" only when a flow was resolved.
            val origin = serviceTitle
                ?: generationResponse.origin
                ?: if (flow != null) "interium" else null

            store.insert(
                CreativeLabItemEntity(
                    id = localId,
                    backendId = generationResponse.id,
                    serviceType = generationResponse.type,
                    prompt = prompt,
                    inputImageUrl = firstInputUrl,
                    secondInputImageUrl = secondInputUrl,
                    aspectRatio = aspectRatio,
                    status = "LOADING",
                    resultImageUrl = null,
                    thumbnailUrl = null,
                    localImagePath = null,
                    errorMessage = null,
                    createdAt = createdAt,
                    previewUrl = thumb,
                    reportId = generationResponse.reportId,
                    model = model,
                    look = look,
                    flow = flow,
                    origin = origin,
                    presetParams = presetParams,
                    attachedImageUris = attachedImageUris,
                ),
            )
            val backendId = generationResponse.id
            // The local id is a fresh UUID, so there is normally no job to keep and a fetch
            // starts.
            activeJobs.compute(localId) { _, existing ->
                existing ?: scope.launch(exceptionHandler) { fetchSnapshot(localId, backendId) }
            }
            return SyncRowOutcome(false)
        }

        val matchedId = matchedItem.id
        /**
         * A matched row with no running job takes over the server id, returns to LOADING and gets
         * a fetch.
         */
        if (activeJobs[matchedId]?.isActive != true) {
            store.update(
                matchedItem.copy(
                    backendId = generationResponse.id,
                    status = "LOADING",
                    errorMessage = null,
                ),
            )
            val backendId = generationResponse.id
            activeJobs.compute(matchedId) { _, existing ->
                existing?.takeIf { it.isActive } ?: scope.launch(exceptionHandler) { fetchSnapshot(matchedId, backendId) }
            }
            return SyncRowOutcome(false)
        }

        /**
         * The row is read again because the running job may have changed it; only a missing
         * backendId is filled, and status is left to the job.
         */
        val current = store.get(matchedId)
        if (current != null && current.backendId == null) {
            store.update(current.copy(backendId = generationResponse.id))
        }
        return SyncRowOutcome(false)
    }

    /**
     * Fills a success row into the store in one of three ways: update a known row, adopt a matched
     * animation row, or insert a new SUCCESS row.
     */
    suspend fun syncSuccessResponse(
        generationResponse: CreativeLabGenerationResponse,
        existingItem: CreativeLabItemEntity?,
        matcher: LocalRowMatcher,
        serviceTitle: String?,
    ): SyncRowOutcome {
        // A success without any non-blank output URL leaves the store unchanged and counts as
        // incomplete.
        val output = generationResponse.outputs?.firstOrNull { !it.url.isNullOrBlank() }
            ?: return SyncRowOutcome(false)
        val image = output.url ?: return SyncRowOutcome(false)
        val thumbnail = output.thumbnail
        val thumb = generationResponse.metadata?.thumb
        val inputUrls = generationResponse.inputs.orEmpty()
            .mapNotNull { input -> input.url?.takeIf { it.isNotBlank() } }
        val firstInputUrl = inputUrls.firstOrNull()
        val presetParams = generationResponse.params?.presetParams
            ?.let { creativeLabJson.toJson(toPresetParams(it)) }
        val flow = resolveFlow(generationResponse, serviceTitle == "interium")
        val origin = serviceTitle
            ?: generationResponse.origin
            ?: if (flow != null) "interium" else null

        if (existingItem == null) {
            val matchedItem = if (generationResponse.type == "image/animate") {
                matcher.findByCreatedAt(generationResponse.createdAt * 1000L)
            } else {
                null
            }

            if (matchedItem != null) {
                val matchedId = matchedItem.id
                // A running job owns the matched row, so only a missing backendId is filled in.
                if (activeJobs[matchedId]?.isActive == true) {
                    val current = store.get(matchedId)
                    if (current != null && current.backendId == null) {
                        store.update(current.copy(backendId = generationResponse.id))
                    }
                    return SyncRowOutcome(false)
                }
                // Local values win; server values only fill fields the row lacks.
                val updated = matchedItem.copy(
                    backendId = generationResponse.id,
                    status = "SUCCESS",
                    resultImageUrl = matchedItem.resultImageUrl ?: image,
                    thumbnailUrl = matchedItem.thumbnailUrl ?: thumbnail,
                    errorMessage = null,
                    previewUrl = matchedItem.previewUrl ?: thumb,
                    reportId = matchedItem.reportId ?: generationResponse.reportId,
                    look = matchedItem.look ?: generationResponse.params?.preset,
                    flow = matchedItem.flow ?: flow,
                    origin = matchedItem.origin ?: origin,
                    presetParams = matchedItem.presetParams ?: presetParams,
                )
                // Skips the store write when nothing changed (data class equality).
                if (updated != matchedItem) {
                    store.update(updated)
                }
                return SyncRowOutcome(false)
            }

            // New rows are inserted as SUCCESS with the server URLs; localImagePath stays null, so
            // the row counts as incomplete.
            val localId = UUID.randomUUID().toString()
            val prompt = generationResponse.params?.prompt ?: ""
            val secondInputUrl = inputUrls.getOrNull(1)
            val attachedImageUris = inputUrls.takeIf { it.isNotEmpty() }?.let { creativeLabJson.toJson(it) }
            val aspectRatio = generationResponse.params?.aspectRatio?.let { mapAspectRatio(it) } ?: "SQUARE"
            val createdAt = generationResponse.createdAt * 1000L
            val model = generationResponse.params?.model ?: "gpt-image-1-mini"
            val look = generationResponse.params?.preset

            store.insert(
                CreativeLabItemEntity(
                    id = localId,
                    backendId = generationResponse.id,
                    serviceType = generationResponse.type,
                    prompt = prompt,
                    inputImageUrl = firstInputUrl,
                    secondInputImageUrl = secondInputUrl,
                    aspectRatio = aspectRatio,
                    status = "SUCCESS",
                    resultImageUrl = image,
                    thumbnailUrl = thumbnail,
                    localImagePath = null,
                    errorMessage = null,
                    createdAt = createdAt,
                    previewUrl = thumb,
                    reportId = generationResponse.reportId,
                    model = model,
                    look = look,
                    flow = flow,
                    origin = origin,
                    presetParams = presetParams,
                    attachedImageUris = attachedImageUris,
                ),
            )
            return SyncRowOutcome(false)
        }

        // A known row still LOADING is left to its job or to resume; it counts as complete only
        // when an image path is already stored.
        if (existingItem.status == "LOADING") {
            return SyncRowOutcome(existingItem.localImagePath != null)
        }

        // Stored and server input lists are merged slot by slot. Example: stored [L, s2] where L's
        // scheme is in LOCAL_URI_SCHEMES, server [r1, r2, r3] gives [L, r2, r3].
        val storedInputUrls = decodeInputUrls(
            existingItem.attachedImageUris,
            existingItem.inputImageUrl,
            existingItem.secondInputImageUrl,
        )
        val mergedInputUrls = buildList {
            for (index in 0 until max(storedInputUrls.size, inputUrls.size)) {
                var url = storedInputUrls.getOrNull(index)
                val remoteUrl = inputUrls.getOrNull(index)
                // A blank or missing server URL keeps the stored value. A slot that is null on
                // both sides is dropped, so later entries move down one place.
                if (!remoteUrl.isNullOrBlank()) {
                    if (!url.isNullOrBlank()) {
                        // Stored URLs with a local scheme are kept; others take the server's URL.
                        val schemeEnd = url.indexOf("://")
                        // A URL without "://" gets an empty scheme, which is then looked up in
                        // LOCAL_URI_SCHEMES like any other.
                        val scheme = (if (schemeEnd == -1) "" else url.substring(0, schemeEnd))
                            .lowercase(Locale.ROOT)
                        if (scheme !in LOCAL_URI_SCHEMES) {
                            url = remoteUrl
                        }
                    } else {
                        url = remoteUrl
                    }
                }
                if (url != null) {
                    add(url)
                }
            }
        }

        // The merged list is written to all three input columns, with attachedImageUris null when
        // the list is empty.
        val updated = existingItem.copy(
            inputImageUrl = mergedInputUrls.firstOrNull(),
            secondInputImageUrl = mergedInputUrls.getOrNull(1),
            status = "SUCCESS",
            resultImageUrl = existingItem.resultImageUrl ?: image,
            thumbnailUrl = existingItem.thumbnailUrl ?: thumbnail,
            errorMessage = null,
            previewUrl = existingItem.previewUrl ?: thumb,
            reportId = existingItem.reportId ?: generationResponse.reportId,
            look = existingItem.look ?: generationResponse.params?.preset,
            flow = existingItem.flow ?: flow,
            origin = existingItem.origin ?: origin,
            presetParams = existingItem.presetParams ?: presetParams,
            attachedImageUris = mergedInputUrls.takeIf { it.isNotEmpty() }?.let { creativeLabJson.toJson(it) },
        )
        if (updated != existingItem) {
            store.update(updated)
        }
        // Completeness depends only on whether a local image path was stored before this sync.
        return SyncRowOutcome(updated.localImagePath != null)
    }

    //endregion

    //region Uploads

    suspend fun uploadInputs(task: CreativeLabTask): List<GenerationInput> {
        // Each distinct URI is uploaded once and its result reused for every slot that references it.
        val uniqueUploaded = mutableMapOf<String, GenerationInput>()
        // The result keeps the order and length of attachedImageUris, and the first failed upload
        // throws out of the whole map.
        return task.attachedImageUris.map { uri ->
            val key = uri.toString()
            uniqueUploaded.getOrPut(key) { uploadImage(uri = uri) }
        }
    }

    /**
     * Cancellation is rethrown so the job can end. Any other failure may emit a UI error, updates
     * the row through handleStreamFailure, and returns null so the caller stops.
     */
    private suspend fun uploadInputsOrFail(task: CreativeLabTask, isRetry: Boolean): List<GenerationInput>? = try {
        uploadInputs(task)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        if (!isRetry) {
            emitErrorEvent(errorMapper.map(t), task.id)
        }
        handleStreamFailure(task.id, MSG_FAILED_GENERATION)
        null
    }

    /**
     * The cached copy is deleted before the Result is unwrapped, so it is removed even when the
     * upload returned a failure.
     */
    suspend fun uploadImage(uri: Uri): GenerationInput {
        val file = store.copyUriToCacheFile(uri)
        val result = store.uploadFile(file)
        file.delete()
        val urlWorkerRefer = result.getOrThrow()
        return GenerationInput(urlWorkerRefer.url, urlWorkerRefer.mimetype)
    }

    //endregion

    companion object {
        /**
         * Default sync filter used when syncHistory gets no knownTypes.
         */
        private val GENERATION_TYPES = setOf("image/create", "image/edit", "image/transform")
        private const val MSG_INTERRUPTED = "Generation interrupted. Please try again."
        private const val MSG_FAILED_GENERATION = "Generation failed. Please try again."

        /**
         * Maps server ratio strings to AspectRatio names; "auto" becomes "SQUARE", and unknown
         * strings give null, which callers replace with "SQUARE".
         */
        fun mapAspectRatio(uiRatio: String): String? = when (uiRatio) {
            "1:1" -> "SQUARE"
            "16:9" -> "LANDSCAPE"
            "9:16" -> "PORTRAIT"
            "auto" -> "SQUARE"
            else -> null
        }

        /** Maps reserved `iterium_` presets of Interium generations to their on-device flow. */
        fun resolveFlow(response: CreativeLabGenerationResponse, isInterium: Boolean): String? {
            // A flow needs a preset, plus either the interium sync flag, an "interium" server
            // origin or a preset with the "iterium_" prefix. Example: isInterium false, origin
            // null, preset "iterium_decor" gives "decor_feature"; preset "other" with isInterium
            // true gives null.
            val preset = response.params?.preset
            if (
                (isInterium ||
                    response.origin == "interium" ||
                    preset != null && preset.startsWith("iterium_")) &&
                preset != null
            ) {
                return when (preset) {
                    "iterium_virtual_staging" -> "virtual_staging"
                    "iterium_keep_furniture",
                    "iterium_full_redesign",
                    -> "interium_design"
                    "iterium_decor" -> "decor_feature"
                    "iterium_object_replace" -> "object_replace"
                    else -> null
                }
            }

            return null
        }
    }
}
