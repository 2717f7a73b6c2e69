package unnamed

import analytics10.AnalyticsAdapter

/** Marks a chat's first message in the analytics. */
class FirstMessageSentUseCase(private val analyticsAdapter: AnalyticsAdapter) {
    operator fun invoke() = analyticsAdapter.logEvent("first_message_sent")
}
