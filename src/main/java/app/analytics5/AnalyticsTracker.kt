/*
 * Builds analytics events for UI taps, image generation, settings screens and API requests, and
 * hands them to the injected AnalyticsManager. Each typed log method only fixes an event name and
 * a set of key-value pairs, then delegates to logEvent. logEvent creates the event, attaches each
 * non-null value as a property and tracks it. Nullable arguments such as feature or model are
 * therefore left out of the event, not sent as empty values.
 */
package app.analytics5

import unnamed.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsTracker(val analyticsManager: AnalyticsManager) {

    fun logMenuActionTap(messageSourceName: String, interactionName: String) {
        logEvent(
            "menu_action_tap",
            "action" to interactionName,
            "source_message" to messageSourceName,
        )
    }

    fun logShareImageTap(source: String, feature: String?, model: String?) {
        logEvent(
            "share_image_tap",
            "source" to source,
            "feature" to feature,
            "model" to model,
        )
    }

    fun logSaveImageTap(source: String, feature: String?, model: String?) {
        logEvent(
            "save_image_tap",
            "source" to source,
            "feature" to feature,
            "model" to model,
        )
    }

    fun logApiRequestSent(
        chatId: String,
        model: String,
        isFollowUp: Boolean,
        isChatNaming: Boolean,
        isImage: Boolean,
        isFile: Boolean,
        source: String,
        chatOrigin: String,
    ) {
        // Booleans go through toString, so the event carries the strings "true" or "false",
        // because logEvent accepts only String values.
        logEvent(
            "api_request_sent",
            "chat_id" to chatId,
            "model" to model,
            "isFollowUp" to isFollowUp.toString(),
            "isChatNaming" to isChatNaming.toString(),
            "isImage" to isImage.toString(),
            "isFile" to isFile.toString(),
            "source" to source,
            "chat_origin" to chatOrigin,
        )
    }

    fun logImageGenerationFinished(size: String, style: String, feature: String, model: String?) {
        logEvent(
            "image_generation_finished",
            "size" to size,
            "style" to style,
            "feature" to feature,
            "model" to model,
        )
    }

    fun logImageSettingsOpen(source: String) {
        logEvent(
            "image_settings_open",
            "source" to source,
        )
    }

    fun logChatSettingsOpen(source: String, type: String) {
        logEvent(
            "chat_settings_open",
            "source" to source,
            "type" to type,
        )
    }

    /**
     * Pairs are added in argument order, and a null value skips its key entirely. For example,
     * ("feature" to null, "model" to "m1") attaches only model. A duplicate key is passed to
     * addProperty once per occurrence.
     */
    fun logEvent(eventName: String, vararg params: Pair<String, String?>) {
        val event = AnalyticsEvent(eventName)
        params.forEach { (key, value) ->
            if (value != null) {
                AnalyticsEvent.addProperty(event, key, value)
            }
        }
        analyticsManager.trackEvent(event)
    }
}
