/*
 * Forwards downstream only the non-blank token of messages whose JSON action is open_auth;
 * malformed JSON and other messages are dropped, but a non-String value throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class OpenAuthTokenCollector(
	private val downstream: FlowCollector<String?>,
	private val tokenParser: AuthTokenParser,
): FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		val message = value as String
		runCatching {
			JSONObject(message).takeIf { it.optString("action") == "open_auth" }
				?.optString("token")
				?.takeIf { it.isNotBlank() }
		}.getOrNull()?.let {
			downstream.emit(it)
		}
	}
}
