/*
 * Maps a widget action string to a chat navigation action and logs an analytics event for widget
 * taps. Unknown actions return null and log nothing. Opening a chat first checks the chat store
 * and falls back to history when the chat or its info is missing.
 */
package unnamed

class WidgetActionHandler(
    private val sessionState: AnalyticsSource,
    private val analyticsHelper: Analytics,
    private val chats: ChatDataSource,
) : WidgetActionSource {

    override suspend fun handleAction(
        action: String,
        source: String,
        type: String,
        chatId: String,
    ): ChatAction? {
        val chatAction: ChatAction? = when (action) {
            "open_voice_input" -> OpenVoiceInputAction
            "open_promo" -> OpenPromoAction
            "open_empty_chat" -> OpenEmptyChatAction
            "open_history" -> OpenHistoryAction
            "open_chat" -> {
                val baseUuid = chatId
                // The data source is cast to ChatRepository, so a source of any other type throws
                // ClassCastException here.
                if ((chats as ChatRepository).chatExists(baseUuid)) {
                    val info = chats.getChatInfo(baseUuid)
                    if (info != null) {
                        OpenChatAction(
                            chatUuid = baseUuid,
                            containsImage = info.isAssistant(),
                            isFile = info.isImageUpload(),
                        )
                    } else {
                        OpenHistoryAction
                    }
                } else {
                    OpenHistoryAction
                }
            }
            "open_main_screen", "open_features" -> OpenMainScreenAction
            else -> null
        }

        // Analytics runs only when an action was resolved and the source is exactly "widget".
        if (chatAction != null && source == "widget") {
            // Only four actions map to a feature name. Promo, history and open_chat return early
            // without logging; for example, open_history from a widget returns OpenHistoryAction
            // and sends no event.
            val feature = when (action) {
                "open_voice_input" -> "voice"
                "open_empty_chat" -> "free_chat"
                "open_main_screen" -> "main_screen"
                "open_features" -> "pro_feature"
                else -> return chatAction // other actions — no analytics
            }
            // The event name is fixed, and the caller's type and the derived feature are sent as
            // key-value pairs.
            analyticsHelper.logEvent(
                "home_screen_widget_tap",
                "type" to type,
                "feature" to feature,
            )
        }
        return chatAction
    }
}
