/*
 * Routes client messages to the host's services. A bot answer goes to the history coordinator,
 * with its finish reason logged first when the answer is finished. An analytics answer becomes a
 * tracked event that carries each of its properties, and other message types are ignored.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message

class MessageHandler(private val host: LlmRequestProcessor) {

    suspend fun handle(message: Message) {
        when (message) {
            is Message.BotAnswer -> {
                if (message.finished) {
                    host.analyticsAgent.logEvent("finish_reason", "reason" to message.finishReason)
                }
                host.historyCoordinator.processBotAnswer(message)
            }

            is Message.AnalyticsAnswer -> {
                val tracker = host.analyticsAgent.tracker
                val event = AnalyticsEvent(message.text)
                for ((key, value) in message.properties) {
                    AnalyticsEvent.addProperty(event, key, value)
                }
                tracker.trackEvent(event)
            }

            else -> {}
        }
    }
}
