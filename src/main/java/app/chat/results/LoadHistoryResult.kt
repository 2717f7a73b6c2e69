/*
 * Bundles what loading a chat's history yields: the messages, follow-up questions, chat settings,
 * model and chat type, plus an assistant prompt that may be null.
 */
package app.chat.results

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.AssistantPrompt

data class LoadHistoryResult(
    val messages: List<Message>,
    val followUpQuestions: List<String>,
    val chatSettings: ChatSettings,
    val llm: LLM,
    val assistantPrompt: AssistantPrompt?,
    val chatType: ChatType,
)
