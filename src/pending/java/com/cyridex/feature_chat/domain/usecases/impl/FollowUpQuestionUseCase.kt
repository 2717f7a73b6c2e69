/*
 * Produces follow-up questions for a bot answer. It builds a prompt from US English resources
 * around the answer's content and sends it to the OpenAI client together with a localized system
 * prompt. The streamed reply is split into lines by FollowUpQuestionCollector, and each line is
 * emitted as one question, stopping after three. Analytics records the request when this method is
 * called and records any error raised during collection.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import android.content.res.Configuration
import app.analytics4.EventTracker
import app.followup.FollowUpQuestionsProvider
import app.system.CurrentTimeProvider
import chat.history.GetFollowUpQuestionUseCase
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile

class FollowUpQuestionUseCase(
    private val openAiClient: OpenAiClient,
    private val currentTimeProvider: CurrentTimeProvider,
    private val followUpProvider: FollowUpQuestionsProvider,
    private val chatAnalyticsAdapter: EventTracker,
    private val chatDataRepository: ChatDataRepository,
) : GetFollowUpQuestionUseCase {

    override fun getFollowUpQuestions(
        parentAnswer: Message.BotAnswer,
        chatModel: GptModel,
        chatType: ChatType,
    ): Flow<String> {
        val context = followUpProvider.contextProvider.context

        // The follow-up prompt is always taken from the US English resources
        val usConfiguration = Configuration(context.resources.configuration)
        // If the US locale is not among the available locales, the copied configuration keeps the
        // device locale. The prompt is then read in that locale.
        val usLocale = Locale.getAvailableLocales().firstOrNull { it == Locale.US }
        if (usLocale != null) {
            usConfiguration.setLocale(usLocale)
        }

        // The prompt is read through a context built from the adjusted configuration. The format
        // arguments are 3, 3 and the parent answer's text.
        val prompt = context.createConfigurationContext(usConfiguration).resources.getString(
            R.string.prompt_to_ask_followup_questions_client_side_v1,
            3,
            3,
            parentAnswer.content,
        )

        val currentTime = currentTimeProvider.getCurrentTime()

        // The request is built eagerly here and reused each time the returned flow is collected.
        val request = Message.UserRequest(
            parentAnswer.parentId,
            prompt,
            currentTime,
            null,
        )

        // This counter lives outside the flow builder. A second collection of the same returned
        // flow continues counting from where the first one stopped.
        val questionCount = Ref.IntRef()

        val requestSystemPrompts = listOf(
            context.getString(R.string.system_message_prompt_to_ask_followup_questions_client_side_v1),
        )

        // The sent event is logged when the flow is created, even if it is never collected.
        chatAnalyticsAdapter.logApiRequestSent(
            chatModel.analyticsName,
            chatType.key,
            true,
            false,
        )

        // The flow is cold, so the network call starts only on collection. Buffering lets the
        // producer run one line ahead. The counter is incremented before takeWhile checks it, so
        // the fourth line makes the check fail and cancels the upstream request.
        return flow {
            val messages = buildList<Message> {
                requestSystemPrompts.forEach {
                    add(Message.SystemRequest(content = it))
                }
                add(request)
            }

            // Responses that carry no answer message are skipped before the text reaches the
            // collector.
            openAiClient.ask(
                messages = messages,
                model = chatModel,
            ).mapNotNull { it.getAnswerMessageOrNull()?.content }
                .collect(FollowUpQuestionCollector(StringBuilder(), Ref.IntRef(), this))
        }
            .catch {
                // The error is logged with its full stack trace and is not rethrown. Collectors
                // therefore see a normal completion after whatever questions were already emitted.
                chatAnalyticsAdapter.logApiRequestError(
                    chatModel.analyticsName,
                    chatType.key,
                    it.stackTraceToString(),
                    true,
                    false,
                )
            }
            .buffer(capacity = 1)
            .onEach { questionCount.element++ }
            // Stop once the requested number of questions has arrived
            .takeWhile { questionCount.element <= 3 }
    }
}
