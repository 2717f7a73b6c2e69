/*
 * Routes a message in the owner's context. Every bot answer is added to history, and a
 * finish_reason event is logged once it is finished. Analytics answers become a custom event
 * carrying their text and properties, while other kinds are ignored.
 */
package app.chat2

import app.events.CustomEvent
import com.cyridex.lib_open_ai.client.Message

class MessageAnalyticsContinuation(private val owner: BaseChatInteractor) {
    suspend operator fun invoke(it: Message) = with(owner) {
        when (it) {
            is Message.BotAnswer -> {
                if (it.finished) {
                    chatAnalyticsAdapter.logEvent("finish_reason", "reason" to it.finishReason)
                }

                historyInteractor.addBotAnswer(it)
            }

            is Message.AnalyticsAnswer -> {
                val event = CustomEvent(it.text)
                for ((key, value) in it.properties) {
                    event.addParam(key, value)
                }
                chatAnalyticsAdapter.analyticsManager.send(event)
            }

            else -> Unit
        }
    }
}
