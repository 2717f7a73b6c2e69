package app.analytics.listen

import analytics.AnalyticsManager

import unnamed.AnalyticsEvent

class ListenAnalyticsTracker(
    val analyticsManager: AnalyticsManager
) {
    /**
     * Пользователь остановил прослушивание.
     * [reason] — причина остановки, [passed] — передаётся в событие как есть.
     */
    fun trackTapStopListenBubble(reason: String, passed: String) {
        // Event and parameter names must match the analytics schema; renaming them splits reports.
        val event = AnalyticsEvent("tap_stop_listen_bubble")
        AnalyticsEvent.addProperty(event, "reason", reason)
        AnalyticsEvent.addProperty(event, "passed", passed)
        analyticsManager.trackEvent(event)
    }

    /**
     * Прочие ошибки прослушивания. [error] — описание ошибки.
     */
    fun trackListenOtherError(error: String) {
        // The error text is sent unchanged, so it should not carry personal data.
        val event = AnalyticsEvent("listen_other_error")
        AnalyticsEvent.addProperty(event, "error", error)
        analyticsManager.trackEvent(event)
    }
}
