package app.flow

import android.app.Service
import app.chat.parser.MessageSerializer
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * The chat sessions that the foreground service keeps running: each session's flow is collected in
 * the service's scope, so an answer goes on streaming when the screen that asked for it goes away.
 * Once no session runs, the service leaves the foreground and stops.
 */
class FlowJobRegistry {
    lateinit var scopeProvider: () -> CoroutineScope
    var stopForeground: (Int) -> Unit = {}
    var stopSelf: () -> Unit = {}

    // A null item ends a session's flow for its subscribers.
    private val sessions = HashMap<String, MutableSharedFlow<Result<Message>?>>()
    private val jobs = HashMap<String, Job>()

    fun startSession(
        id: String,
        serializer: MessageSerializer,
        replay: Int,
        buildFlow: suspend () -> Flow<Message>,
        onCompleted: suspend (String, Throwable?) -> Unit,
    ): Flow<Result<Message>> {
        jobs.remove(id)?.cancel()
        val session = MutableSharedFlow<Result<Message>?>(replay = replay)
        sessions[id] = session
        jobs[id] = scopeProvider().launch {
            // Nothing is collected before the first subscriber, so no early answer is lost.
            session.subscriptionCount.first { it > 0 }
            val error = runCatching { buildFlow().collect { session.emit(Result.success(it)) } }.exceptionOrNull()
            if (error is CancellationException) throw error
            error?.let { session.emit(Result.failure(it)) }
            session.emit(null)
            jobs.remove(id)
            // The session's id is its chat's: the answer-ready notification opens that chat.
            onCompleted(id, error)
            stopWhenIdle()
        }
        return loadSession(id, serializer)!!
    }

    /** The running or finished session of this id, or null when the service holds none. */
    fun loadSession(id: String, serializer: MessageSerializer): Flow<Result<Message>>? {
        // A reopened chat whose answer no longer streams keeps nothing running: the start that reached the service is undone.
        if (id !in jobs) stopWhenIdle()
        return sessions[id]?.takeWhile { it != null }?.map { it!! }
    }

    fun deleteSession(id: String) {
        jobs.remove(id)?.cancel()
        sessions.remove(id)
        stopWhenIdle()
    }

    private fun stopWhenIdle() {
        if (jobs.isEmpty()) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }
}
