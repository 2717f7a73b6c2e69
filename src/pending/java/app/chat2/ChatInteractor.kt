/*
 * Declares a class that implements GetFollowUpQuestionUseCase and receives an OpenAI client, a
 * context provider holder, an analytics tracker and a chat data repository.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import app.chat.data.ChatDataRepository
import app.chat.results.GetFollowUpQuestionUseCase
import app.chat5.ContextProviderHolder
import com.cyridex.lib_open_ai.client.OpenAiClient

/**
 * All four dependencies are passed in once through the constructor and kept as private read-only
 * properties.
 */
class ChatInteractor(
    private val openAiClient: OpenAiClient,
    private val followUpProvider: ContextProviderHolder,
    private val chatAnalyticsAdapter: AnalyticsTracker,
    private val chatDataRepository: ChatDataRepository,
) : GetFollowUpQuestionUseCase
