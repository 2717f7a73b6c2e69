/*
 * Fetches follow-up questions for a bot answer, using the chat type's analytics source and the
 * chat origin. It feeds them to a FollowUpCollector together with the calling scope and the bot
 * answer.
 */
package app.chat4

import app.chat3.ChatViewState
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.followUpButtons(participant: FollowUpHandler, botMessage: Message.BotAnswer) {
    // Buttons are shown only while they have not been consumed yet.
    val isFirstConsumedFollowUpButtonsUseCase = !participant.isFollowUpButtonsConsumedUseCase()

    participant.state<ChatViewState> { state ->
        val chatType = state.chatType.analyticSource
        val chatOrigin = state.chatOrigin
        // The collector gets the not-yet-consumed flag that was read once before the state, not
        // re-read per emission.
        participant.getFollowUpQuestionUseCase(
            botAnswer = botMessage,
            chatSource = chatType,
            chatOrigin = chatOrigin,
        ).collect(
            FollowUpCollector(
                participant,
                this@followUpButtons,
                isFirstConsumedFollowUpButtonsUseCase,
                botMessage,
            ),
        )
    }
}
