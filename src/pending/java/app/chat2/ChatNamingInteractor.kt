/*
 * Names a chat from its first exchange. It reads the earliest user request and the earliest bot
 * answer from the repository. Then, in a background coroutine, it logs analytics, builds a naming
 * prompt from both texts and asks the OpenAI client for a GPT4oMINI completion. On success the
 * returned text becomes the chat name and a delivery event is logged; on failure only an error is
 * logged. generateChatName returns as soon as the coroutine is launched, not when the name is
 * stored.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import app.chat.config.ChatConfigAdapter
import com.cyridex.lib_config.ConfigKey
import app.chat.data.ChatDataRepository
import app.chat.results.ApiRetryPolicy
import app.chat5.ResourcesHolder
import app.debug.ChatDebugTools
import app.system.CurrentTimeProvider
import app.util.CommonUtils
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatNamingInteractor(
    val client: OpenAiClient,
    val chatDataRepository: ChatDataRepository,
    val configAdapter: ChatConfigAdapter,
    private val currentTimeProvider: CurrentTimeProvider,
    val chatNamingPromptProvider: ResourcesHolder,
    val chatAnalyticsAdapter: AnalyticsTracker,
    dispatcherIo: CoroutineDispatcher
) : ApiRetryPolicy {

    /**
     * This scope gets its own job, so naming work keeps running even if the caller's coroutine is
     * cancelled.
     */
    private val ioScope = CoroutineScope(dispatcherIo)

    suspend fun generateChatName(chatId: String, messAi: String, messUser: String) {
        // The function returns silently if the chat has no user request yet; the earliest one is
        // chosen by timestamp.
        val userRequest = chatDataRepository.getMessages(chatId).filterIsInstance<Message.UserRequest>().minByOrNull { it.timestamp }
            ?: return
        // The function likewise returns without naming if no bot answer exists.
        val botAnswer = chatDataRepository.getMessages(chatId).filterIsInstance<Message.BotAnswer>().minByOrNull { it.timestamp }
            ?: return
        val llm = LLM.GPT4oMINI

        ioScope.launch {

            // messAi and messUser are only reported as assistant fields here; the prompt uses the
            // stored messages instead.
            chatAnalyticsAdapter.logApiRequestSent(
                chatId = chatId,
                llm = llm.analyticsName,
                isPro = false,
                isDefault = true,
                isImage = false,
                isFile = false,
                assistantId = messAi,
                assistantVersion = messUser
            )

            chatAnalyticsAdapter.logEvent("chat_name_requested")

            // The token cap is read from remote config as a Long and narrowed to Int.
            val maxTokens = configAdapter.remoteConfigManager
                .getLong(ConfigKey.GPT3_5_ANSWER_AVAILABLE_TOKENS)
                .toInt()

            // The prompt resource is formatted with the user text and bot text joined by a
            // newline.
            val content = chatNamingPromptProvider.resources.getString(
                R.string.chat_naming_prompt, CommonUtils.concatThree(
                    userRequest.text.toString(),
                    "\n",
                    botAnswer.text.toString()
                )
            )

            val result = client.getCompletions(
                    maxTokens = maxTokens,
                    messages = listOf(
                        Message.UserRequest(
                            text = content,
                            promptType = "naming_request",
                            timestamp = currentTimeProvider.provideCurrentTime()
                        )
                    ),
                    llm = llm.modelName
                )
            // Обработка результата
            if (result.isFailure) {
                ChatDebugTools.logError()
            } else {
                // Failure was checked above, so getOrThrow here only unwraps the success value.
                val message = result.getOrThrow()

                chatDataRepository.setChatName(chatId = chatId, name =  message.text.toString())

                chatAnalyticsAdapter.logEvent(eventName =  "chat_name_delivered")
            }
        }
    }
}
