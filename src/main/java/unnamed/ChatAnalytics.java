/*
 * Turns chat actions into named analytics events. Each log method null-checks its required
 * arguments, wraps every argument in a key–value pair and passes the event name and pairs to
 * logEvent. logEvent builds one AnalyticsEvent from them and hands it to the tracker given at
 * construction, which is the only state held.
 */
package unnamed;

import analytics.AnalyticsManager;
import kotlin.Pair;

public final class ChatAnalytics {
    public final AnalyticsManager tracker;

    public ChatAnalytics(AnalyticsManager tracker) {
        // getClass() throws NullPointerException on null, so a missing tracker fails here rather
        // than at the first event; the log methods guard their required arguments the same way.
        tracker.getClass();
        this.tracker = tracker;
    }

    public final void logApiRequestSent(String chatId, String model, boolean isChatNaming, boolean isImage, boolean isFile, String source, String chatOrigin) {
        chatId.getClass();
        model.getClass();
        source.getClass();
        chatOrigin.getClass();
        // Flags are sent as strings, e.g. isImage false becomes "false", because logEvent casts
        // every value to String.
        logEvent("api_request_sent", new Pair("chat_id", chatId), new Pair("model", model), new Pair("isChatNaming", String.valueOf(isChatNaming)), new Pair("isImage", String.valueOf(isImage)), new Pair("isFile", String.valueOf(isFile)), new Pair("source", source), new Pair("chat_origin", chatOrigin));
    }

    public final void logChatSettingsOpen(String source, String type) {
        source.getClass();
        // type is not checked, so a null type just leaves that key out of the event.
        logEvent("chat_settings_open", new Pair("source", source), new Pair("type", type));
    }

    public final void logCsatNegativeReview(String answerType, String reason, String inputText, String requestModel) {
        answerType.getClass();
        reason.getClass();
        logEvent("csat_negative_review", new Pair("answer_type", answerType), new Pair("reason", reason), new Pair("input_text", inputText), new Pair("request_model", requestModel));
    }

    // Parameters with a null value are left out of the event.
    public final void logEvent(String eventName, Pair... params) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        for (Pair pair : params) {
            // Both casts require String keys and values; every caller here passes strings.
            String key = (String) pair.getFirst();
            String value = (String) pair.getSecond();
            if (value != null) {
                AnalyticsEvent.addProperty(event, key, value);
            }
        }
        // The tracker gets the event once, after all properties are added.
        this.tracker.trackEvent(event);
    }

    public final void logMenuActionTap(String sourceMessage, String action) {
        sourceMessage.getClass();
        action.getClass();
        logEvent("menu_action_tap", new Pair("action", action), new Pair("source_message", sourceMessage));
    }

    public final void logSaveImageTap(String source, String feature, String model) {
        // Nothing is checked here, so a null source, feature or model drops only that property.
        logEvent("save_image_tap", new Pair("source", source), new Pair("feature", feature), new Pair("model", model));
    }

    public final void logShareImageTap(String source, String feature, String model) {
        logEvent("share_image_tap", new Pair("source", source), new Pair("feature", feature), new Pair("model", model));
    }
}
