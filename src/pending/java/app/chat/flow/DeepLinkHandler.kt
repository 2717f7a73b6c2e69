package app.chat.flow

import app.analytics.events.AnalyticsEventLogger
import chat.action.ChatAction
import chat.action.OpenChatAction
import chataction.OpenEmptyChat
import chataction.OpenHistory
import chataction.OpenMainScreen
import chataction.OpenVoiceInput
import chatdata.ChatDataRepository
import usecase.AuthInterceptorUseCase

class DeepLinkHandler(
    private val deepLinkProvider: AuthInterceptorUseCase,
    private val analyticsAdapter: AnalyticsEventLogger,
    private val chatDataRepository: ChatDataRepository
) {
    suspend fun handleAction(
        action: String,
        widgetType: String,
        widgetMode: String,
        chatId: String
    ): ChatAction? {
        // Unrecognised actions map to null, so no action is returned and nothing is logged.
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
                        // A chat with no stored info is opened as a non-assistant chat.
                        OpenChatAction(chatId, chatDataRepository.getChatInfo(chatId)?.isAssistant() == true)
                    } else {
                        // An unknown chat falls back to the history screen
                        OpenHistory
                    }
                }

                else -> null
            }
        if (intentData == null) {
            return null
        }

        // Only widget taps are logged, and only for the four mapped actions; history and chat
        // opens log nothing.
        if (widgetType == "widget") {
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
