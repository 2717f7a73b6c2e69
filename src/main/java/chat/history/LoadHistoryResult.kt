/*
 * Carries loaded chat history: untyped message and follow-up lists, plus the chat's settings and
 * model.
 */
package chat.history

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_chat_settings.model.ChatSettings

data class LoadHistoryResult(
    val messages: List<Any>,
    val followUpQuestions: List<Any>,
    val chatSettings: ChatSettings,
    val gptModel: GptModel,
)
