/*
 * Packs unrelated suspend bodies into one class that holds a receiver, a payload and a case
 * number. invoke copies the instance through create and runs the copy, whose runCase picks the
 * body by caseIndex and casts receiver and payload to the types that body expects. The bodies
 * cover a transaction context check, a change refresh, Sessions lifecycle registration, a
 * foreground session update with fallback, storage blocks, parsing fetched settings JSON into a
 * stored snapshot, emitting interaction events, a UI state step and speech synthesis. Callers must
 * pair each case number with a matching receiver and payload, since a mismatch fails at the cast.
 */
package credential.support

import android.util.Log
import com.cyridex.lib_open_ai.network.model.TtsRequest
import com.google.android.gms.common.internal.Preconditions
import interaction.BeginInteraction
import interaction.EndInteraction
import interaction.InteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import sessions.DataCollectionState
import sessions.SessionCoordinator
import sessions.SessionData
import sessions.SessionDetails
import sessions.SessionEventSink
import sessions.SessionLifecycle
import sessions.SessionUpdateTask
import sessions.SessionsListener
import sessions.TimeProvider
import app.logging.SettingsFetcher
import app.logging.SettingsSnapshot
import speech.SpeechRepository
import store.StorageHandle
import store.StorageScope
import subscribers.SubscriberRegistry
import util.sync.UiContext
import util.sync.UiState

/**
 * Suspend blocks used by several callers; [caseIndex] selects the block that runs.
 */
class SessionsCoroutine(
    receiver: Any?,
    payload: Any?,
    val caseIndex: Int,
) {
    /**
     * Mutable so that create can set it after construction for cases 0 and 7.
     */
    var receiver: Any? = receiver
    val payload: Any? = payload

    /**
     * Leaves receiver null; create uses it for cases 0 and 7 and then fills receiver with the
     * invoked value.
     */
    constructor(payload: Any?, caseIndex: Int) : this(null, payload, caseIndex)

    /**
     * The block becomes the receiver and the handle the payload under case 6, so running it calls
     * block(handle).
     */
    constructor(block: suspend (StorageHandle) -> Any?, handle: StorageHandle) : this(block, handle, 6)

    // Blocks 0 and 7 run on the value they are invoked with; the others only use their captures.
    fun create(value: Any?): SessionsCoroutine = when (caseIndex) {
        // A fresh copy per call leaves this instance unchanged, so it can be invoked again with a
        // different value.
        0, 7 -> SessionsCoroutine(payload, caseIndex).also { it.receiver = value }
        else -> SessionsCoroutine(receiver, payload, caseIndex)
    }

    /**
     * The copy from create is what runs, so for cases 0 and 7 the receiver is the value passed
     * here.
     */
    suspend operator fun invoke(value: Any?): Any? = create(value).runCase()

    suspend fun runCase(): Any? =
        when (caseIndex) {
            0 -> runTransaction(payload as suspend () -> Any?)
            1 -> runSetOf(payload as () -> Any?)
            2 -> runLifecycle(receiver as SessionLifecycle)
            3 -> runForeground()
            4 -> runFlow()
            // Reads the ref's element when the case runs, not when the instance was built, so
            // later writes to the ref are seen.
            5 -> runSimple((payload as Ref.ObjectRef<*>).element)
            6 -> runSimple(payload as StorageHandle)
            7 -> runSettings()
            8 -> runCollect(payload as BeginInteraction)
            9 -> runCollect(payload as EndInteraction)
            10 -> runFactory()
            else -> runTts()
        }

    private suspend fun runTransaction(block: suspend () -> Any?): Any? {
        val scope = receiver as CoroutineScope
        // The block runs only inside a transaction; without a TransactionElement in the scope's
        // context it throws before the block starts.
        if (scope.coroutineContext[TransactionElement.Key] == null) {
            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
        return block()
    }

    private suspend fun runSetOf(body: () -> Any?): Any {
        // The finally makes body run even when refresh throws; that exception still propagates
        // afterwards.
        try {
            (receiver as ChangeTracker).refresh()
        } finally {
            body.invoke()
        }
        return Unit
    }

    private suspend fun runLifecycle(sessions: SessionLifecycle): Any {
        val settings = sessions.settings
        val subscribers = SubscriberRegistry.registeredSubscribers()
        // An empty registry also counts as none active, so settings are not updated and no
        // listener is added.
        if (subscribers.values.none { it.subscriber.isActive() }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return Unit
        }
        settings.update()
        // A local value wins over the remote one; if both are null, sessions count as enabled.
        val enabled = settings.localSettings.sessionsEnabled()
            ?: settings.remoteSettings.sessionsEnabled()
            ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val app = sessions.app
            val listener = SessionsListener(0)
            // The listener is added only after checkState passes and only when sessions are
            // enabled.
            app.checkState()
            Preconditions.checkNotNull(listener)
            app.backgroundListeners.add(listener)
        }
        return Unit
    }

    private suspend fun runForeground(): Any {
        val current = payload as SessionData
        val manager = receiver as SessionCoordinator
        try {
            // When the store update succeeds nothing else happens; the code below is only the
            // fallback after it throws.
            manager.store.update(SessionUpdateTask(manager, 1))
        } catch (ex: Exception) {
            Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${ex.message}")
            if (manager.shouldStartNewSession(current)) {
                // New details are generated from the current ones, stored as the current session,
                // sent to the sink and announced to subscribers with the FALLBACK state.
                val nextSessionDetails: SessionDetails = manager.generator.generate(current.sessionDetails)
                manager.currentSession = current.copy(nextSessionDetails, null)
                (manager.eventSink as SessionEventSink).onSessionChanged(nextSessionDetails)
                manager.notifySubscribers(nextSessionDetails.sessionId, DataCollectionState.FALLBACK)
            }
        }
        return Unit
    }

    private suspend fun runFlow(): Any? {
        val block = receiver as suspend (StorageScope) -> Any?
        return block(payload as StorageScope)
    }

    private suspend fun runSimple(argument: Any?): Any? {
        val block = receiver as suspend (Any?) -> Any?
        return block(argument)
    }

    private suspend fun runSettings(): Any {
        val fetcher = payload as SettingsFetcher
        val json = receiver as JSONObject
        Log.d("FirebaseSessions", "Fetched settings: $json")
        // Each value stays null when its key is absent; a JSONException stops parsing at that key
        // and keeps the values already read.
        var remoteSessionEnabled: Boolean? = null
        var remoteSamplingRate: Double? = null
        var remoteSessionTimeoutSeconds: Int? = null
        var remoteCacheDurationSeconds: Int? = null
        if (json.has("app_quality")) {
            val appQualityObject = json.get("app_quality") as JSONObject
            try {
                if (appQualityObject.has("sessions_enabled")) {
                    remoteSessionEnabled = appQualityObject.get("sessions_enabled") as Boolean
                }
                if (appQualityObject.has("sampling_rate")) {
                    remoteSamplingRate = appQualityObject.get("sampling_rate") as Double
                }
                if (appQualityObject.has("session_timeout_seconds")) {
                    remoteSessionTimeoutSeconds = appQualityObject.get("session_timeout_seconds") as Int
                }
                if (appQualityObject.has("cache_duration")) {
                    remoteCacheDurationSeconds = appQualityObject.get("cache_duration") as Int
                }
            } catch (ex: JSONException) {
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", ex)
            }
        }
        // Cache duration falls back to DEFAULT_CACHE_DURATION when missing, and the snapshot is
        // stamped with the time provider's current time.
        val remoteSettings = SettingsSnapshot(
            remoteSessionEnabled,
            remoteSamplingRate,
            remoteSessionTimeoutSeconds,
            remoteCacheDurationSeconds
                ?: SettingsFetcher.DEFAULT_CACHE_DURATION,
            (fetcher.timeProvider as TimeProvider).currentTime().value)
        // Stored even when app_quality is absent, in which case only cache duration and time are
        // non-null.
        fetcher.settingsStore.update(remoteSettings)
        return Unit
    }

    private suspend fun runCollect(event: BeginInteraction): Any {
        (receiver as InteractionSource).emit(event)
        return Unit
    }

    private suspend fun runCollect(event: EndInteraction): Any {
        (receiver as InteractionSource).emit(event)
        return Unit
    }

    private suspend fun runFactory(): Any {
        (receiver as Job?)?.join()
        // Runs case 5 of UiStateCoroutine on the UI context, passing the payload state and the new
        // scope.
        withContext(UiContext) { UiStateCoroutine(payload as UiState, 5)(this) }
        return Unit
    }

    private suspend fun runTts(): Any {
        val result = (receiver as SpeechRepository).api.synthesize(TtsRequest(payload as String))
        val error = result.exceptionOrNull()
        // A failure is rewrapped through Q0 into a new failure; a success is returned as the same
        // result object.
        if (error != null) {
            return Result.failure<Any?>(com.bumptech.glide.c_2.Q0(error))
        }
        return result
    }
}
