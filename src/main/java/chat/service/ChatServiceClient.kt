package chat.service

import android.app.Application
import android.content.Context
import android.content.Intent
import com.cyridex.feature_chat.service.ChatForegroundService
import com.cyridex.lib_open_ai.client.Message
import app.chat.parser.MessageSerializer
import connection.ResumingServiceConnection
import servicebinding.ServiceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Helper client to interact with ChatForegroundService.
 */
class ChatServiceClient(
	private val applicationContext: Application,
	private val serializer: MessageSerializer,
) {
	private val serviceIntent = Intent(applicationContext, ChatForegroundService::class.java)

	private val bindOnlyConnections = ConcurrentLinkedQueue<ResumingServiceConnection>()

	private suspend fun startAndBind(
		startForeground: Boolean = false,
		startService: Boolean = false,
	): ServiceHolder? {
		if (startForeground) {
			// A foreground start is used when a session will run streaming work; the extra tells
			// the service which mode it was started in.
			applicationContext.startForegroundService(
				serviceIntent.putExtra("EXTRA_START_FOREGROUND", true),
			)
		} else if (startService) {
			applicationContext.startService(
				serviceIntent.putExtra("EXTRA_START_FOREGROUND", false),
			)
		}

		// The connection resumes the continuation once the service is bound.
		var bound: ResumingServiceConnection? = null
		val holder = suspendCancellableCoroutine<Any?> { continuation ->
			val connection = ResumingServiceConnection(continuation).also { bound = it }

			// BIND_AUTO_CREATE creates the service if it is not running, so a bind alone works
			// even when nothing was started, as deleteChat relies on.
			applicationContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

			// Unbinding on cancellation keeps a cancelled caller from leaking the connection;
			// after a normal resume the binding is released once the call is done with the service.
			continuation.invokeOnCancellation {
				applicationContext.unbindService(connection)
			}
		} as? ServiceHolder
		bound?.let {
			if (startForeground || startService) applicationContext.unbindService(it)
			else bindOnlyConnections.add(it)
		}
		return holder
	}

	/**
	 * Start/subscribe to a chat session in the service.
	 */
	suspend fun subscribe(
		id: String,
		replay: Int,
		buildFlow: suspend () -> Flow<Message>,
	): Flow<Result<Message>>? {
		// Returns null when the bound result is not a ServiceHolder or the cast yields null, so
		// callers must handle a missing service.
		val service = startAndBind(true, false) as ChatForegroundService? ?: return null
		return service.collectorRepository
			.startSession(id, serializer, replay, buildFlow, service::onCompleted)
	}

	/**
	 * Reattach to a running chat session or load its saved history.
	 */
	suspend fun loadFlow(id: String): Flow<Result<Message>>? {
		// startService keeps the service alive past unbinding while history loads, without
		// promoting it to foreground.
		return (startAndBind(false, true) as ChatForegroundService?)
			?.collectorRepository
			?.loadSession(id, serializer)
	}

	/**
	 * Delete a chat session in the service, which is bound but not started.
	 */
	suspend fun deleteChat(id: String) {
		val service = startAndBind(false, false) as ChatForegroundService?
		try {
			service?.collectorRepository?.deleteSession(id)
		} finally {
			bindOnlyConnections.poll()?.let { applicationContext.unbindService(it) }
		}
	}
}
