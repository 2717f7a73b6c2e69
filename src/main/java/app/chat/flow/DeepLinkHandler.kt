/*
 * Turns a deep link's JSON into a chat navigation action and logs taps that came from a
 * home-screen widget. handle parses the string and hands its fields to handleAction, which picks
 * the action, reads the chat repository only for open_chat, and logs analytics only after an
 * action has been chosen. The caller gets the action through the open callback, which is never
 * called when no action results.
 */
package app.chat.flow

import analytics10.AnalyticsAdapter
import com.cyridex.lib_database.repository.ChatDataRepository
import org.json.JSONObject
import unnamed.ChatAction
import unnamed.ChatAction.OpenChatAction
import unnamed.ChatAction.OpenEmptyChatAction as OpenEmptyChat
import unnamed.ChatAction.OpenHistoryAction as OpenHistory
import unnamed.ChatAction.OpenMainScreenAction as OpenMainScreen
import unnamed.ChatAction.OpenVoiceInputAction as OpenVoiceInput
import unnamed.DeepLinkRouter

class DeepLinkHandler(
    val deepLinkProvider: DeepLinkRouter,
    private val analyticsAdapter: AnalyticsAdapter,
    private val chatDataRepository: ChatDataRepository
) {
    /**
     * A link's JSON (a widget's deep_link_value) as the action it opens; JSON without an action,
     * or an action that is not routed, hands nothing on.
     */
    internal suspend fun handle(deepLink: String, open: (ChatAction) -> Unit) {
        // Malformed JSON is absorbed by runCatching, so a bad link ends the call quietly instead
        // of throwing.
        val json = runCatching { JSONObject(deepLink) }.getOrNull()?.takeIf { it.has("action") } ?: return
        // JSON keys map onto parameters by position: source becomes widgetType and type becomes
        // widgetMode. optString yields an empty string for a missing key, so a link without source
        // is never counted as a widget tap.
        handleAction(json.getString("action"), json.optString("source"), json.optString("type"), json.optString("chatId"))?.let(open)
    }

    /**
     * Resolves the action name to a ChatAction and, for widget taps, logs which feature was
     * opened; chatId is read only for open_chat.
     */
    internal suspend fun handleAction(
        action: String,
        widgetType: String,
        widgetMode: String,
        chatId: String
    ): ChatAction? {
        val intentData: ChatAction? =
            when (action) {
                "open_history" -> OpenHistory

                "open_features", "open_main_screen" ->
                    OpenMainScreen

                "open_empty_chat" ->
                    OpenEmptyChat

                "open_voice_input" ->
                    OpenVoiceInput

                "open_chat" -> {
                    if (chatDataRepository.chatExists(chatId)) {
                        // isAssistant is true only when chat info is found and reports an
                        // assistant, so missing info opens the chat as a non-assistant.
                        OpenChatAction(chatId, chatDataRepository.getChatInfo(chatId)?.isAssistant() == true)
                    } else {
                        // An unknown chat falls back to the history screen
                        OpenHistory
                    }
                }

                else -> null
            }
        // Returning here, before the analytics block, means an unrouted action is never logged.
        if (intentData == null) {
            return null
        }

        if (widgetType == "widget") {
            // Only four actions have a feature name, so open_history and open_chat, including an
            // open_chat that fell back to history, are routed but not logged. Example: action
            // open_features with source widget and type small logs feature pro_feature with type
            // small.
            when (action) {
                "open_main_screen" -> "main_screen"
                "open_voice_input" -> "voice"
                "open_features" -> "pro_feature"
                "open_empty_chat" -> "free_chat"
                else -> null
            }?.let {
                analyticsAdapter.logEvent(
                    "home_screen_widget_tap",
                    Pair("type", widgetMode),
                    Pair("feature", it),
                )
            }
        }

        return intentData
    }
}
