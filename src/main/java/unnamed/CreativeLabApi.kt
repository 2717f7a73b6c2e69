/*
 * Declares the creative lab engine's contract and the types it reports through. Failures reach
 * screens as CreativeLabApiEvent values on the flow from getEvents, and each event names its local
 * row. CreativeLabError sorts web API failures into kinds, and RecoveryOutcome records how a
 * snapshot fetch of a server-accepted row ended.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** The creative lab's generation engine (CreativeLabApiImpl): its rows, their runs and the events it reports. */
interface CreativeLabApi {
    fun getEvents(): SharedFlow<CreativeLabApiEvent>
    suspend fun getDeletedImageIds(): Set<String>
    suspend fun addDeletedImageId(id: String)
    /**
     * Emits null while no such row exists. startFeedObserver takes the first value and drops an
     * event whose row is missing or has an origin.
     */
    fun observeGeneration(id: String): Flow<CreativeLabItemEntity?>
    fun observeGenerationStatus(id: String): Flow<String?>
    suspend fun resumeLoading()
    suspend fun resumeGeneration(id: String)
    suspend fun cancelGeneration(id: String)
    suspend fun deleteGeneration(id: String): Result<Unit>
    suspend fun reportGeneration(localId: String, backendId: String, reason: String): Result<Unit>
    /**
     * The task's id becomes the local row id; PromptRepository and StyleRepository each pass a new
     * random UUID.
     */
    suspend fun createGeneration(task: CreativeLabTask)
    suspend fun syncHistory(serviceTitle: String?, serviceId: String?, knownTypes: Set<String>?)
}

/** What the engine tells the screens about a generation that went wrong; [localId] is the row. */
sealed class CreativeLabApiEvent(open val localId: String) {
    /**
     * In startFeedObserver, LimitReached opens the daily limit dialog and UpgradeRequired opens
     * the free limit dialog.
     */
    data class LimitReached(override val localId: String) : CreativeLabApiEvent(localId)
    data class UpgradeRequired(override val localId: String) : CreativeLabApiEvent(localId)
    /**
     * ContentViolation, ConnectionLost and ServiceUnavailable each only send the lab a short error
     * message.
     */
    data class ContentViolation(override val localId: String) : CreativeLabApiEvent(localId)
    /**
     * Its title and message become the restriction dialog's text; code and details are not shown
     * there.
     */
    data class ErrorMessage(
        override val localId: String,
        val title: String,
        val message: String,
        val code: String?,
        val details: String?,
    ) : CreativeLabApiEvent(localId)
    data class ConnectionLost(override val localId: String) : CreativeLabApiEvent(localId)
    data class ServiceUnavailable(override val localId: String) : CreativeLabApiEvent(localId)
}

/** A web API failure as the creative lab tells it apart. */
sealed class CreativeLabError {
    data object LimitReached : CreativeLabError()
    data object ContentViolation : CreativeLabError()
    data class Detailed(val code: String?, val title: String, val message: String, val details: String?) : CreativeLabError()
    data object ConnectionLost : CreativeLabError()
    data object ServiceUnavailable : CreativeLabError()
    data object Unauthorized : CreativeLabError()
    data object ServerError : CreativeLabError()
    data object Timeout : CreativeLabError()
    data object BadRequest : CreativeLabError()
    data class HttpError(val code: Int?) : CreativeLabError()
}

/** How a snapshot fetch of a server-accepted row ended. */
sealed class RecoveryOutcome {
    data object Finished : RecoveryOutcome()
    data object InProgress : RecoveryOutcome()
    data object Skipped : RecoveryOutcome()
    data object NoOutput : RecoveryOutcome()
    /**
     * Invalid and FetchFailed both carry the Throwable that ended the fetch.
     */
    data class Invalid(val error: Throwable) : RecoveryOutcome()
    data class FetchFailed(val error: Throwable) : RecoveryOutcome()
}
