/*
 * Turns each incoming JSON string into a ChatAction and emits it downstream. A category_id key
 * takes priority over an action key, and an action key is handed to the action handler. Any other
 * object, malformed JSON or a thrown error becomes UnrecognizedAction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class JsonActionCollector(
    private val downstream: FlowCollector<ChatAction>,
    private val actionHandler: WidgetActionHandler,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // getOrNull also turns a null branch result into UnrecognizedAction, so exactly one action
        // is emitted for each input string.
        val action = runCatching {
            val json = JSONObject(value)

            when {
                json.has("category_id") -> {
                    ChatAction.OpenCategoryAction(
                        categoryId = json.getLong("category_id"),
                    )
                }

                json.has("action") -> {
                    actionHandler.handleAction(
                        actionString = json.getString("action"),
                        source = json.optString("source"),
                        type = json.optString("type"),
                        chatId = json.optString("chatId"),
                    )
                }

                else -> null
            }
        }.getOrNull() ?: ChatAction.UnrecognizedAction

        downstream.emit(action)
    }
}
