/*
 * Runs one follow-up request for a bot answer. It reads the chat screen state, logs a request-sent
 * analytics event, then builds and collects the response flow. The flow is assembled as a
 * producer, a start hook, a response wrapper with a per-item handler, and a completion hook. A
 * single counter is shared between the per-item and completion handlers. The collector receives
 * the presenter, the answer and the caller's scope.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message
import com.cyridex.feature_chat.presentation.chat.ChatScreenState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class FollowUpRequestCoroutine(
    presenter: FollowUpUseCase,
    answer: Message.BotAnswer,
) {
    private val presenter = presenter
    private val answer = answer

    suspend operator fun invoke(scope: CoroutineScope) {
        // This is read before anything is collected, so the collector learns whether the follow-up
        // buttons were already consumed when the request began.
        val isFirstFollowUp = !(presenter.followUpPreferences as FollowUpPreferencesImpl).isFollowUpButtonsConsumed()
        // A null state ends the call before any event is logged or request is made.
        val viewState = presenter.currentState() as ChatScreenState.Content? ?: return
        val source = viewState.chatSource.analyticSource
        val chatOrigin = viewState.chatOrigin

        val repository = presenter.settings as FollowUpRepository
        val counter = FollowUpCounter()
        // A single prompt string is read through the resource provider's application context.
        val prompts = listOf(
            ((repository.resources as AndroidResourceProvider).contextProvider as AppContextProvider).context.getString(2131952045)
        )
        val analytics = repository.analytics
        val chatId = answer.chatId
        val eventType = FollowUpModel.DEFAULT.analyticsName

        analytics.logEvent("follow_up_request_sent",
            Pair("chat_id", chatId),
            Pair("model", eventType),
            Pair("source", source),
            Pair("chat_origin", chatOrigin))

        val flow1 = flow(FollowUpRequestProducer(prompts, repository, answer, 3, null))
        val flow2 = flow1.onStart(FollowUpStartHandler(repository, answer, null))
        val flow3 = FollowUpResponseFlow(flow2).onEach(FollowUpEachHandler(counter, repository, answer, null))
        val flow4 = flow3.onCompletion(FollowUpCompletionHandler(counter, prompts, 3, repository, null))

        // Suspends this call until the whole flow completes, including the completion handler.
        flow4.collect(FollowUpCollector(presenter, answer, scope, isFirstFollowUp))
    }
}
