package unnamed;

import analytics.AnalyticsManager;
import kotlin.Pair;

public final class ChatAnalytics {
    public final AnalyticsManager tracker;

    public ChatAnalytics(AnalyticsManager eventSink3) {
        eventSink3.getClass();
        this.tracker = eventSink3;
    }

    /**
     * The three flags are sent as the strings "true" or "false".
     */
    public final void logApiRequestSent(String str, String str2, boolean z, boolean z2, boolean z3, String str3, String str4) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        logEvent("api_request_sent", new Pair("chat_id", str), new Pair("model", str2), new Pair("isChatNaming", String.valueOf(z)), new Pair("isImage", String.valueOf(z2)), new Pair("isFile", String.valueOf(z3)), new Pair("source", str3), new Pair("chat_origin", str4));
    }

    /**
     * type may be null, and then it is left out of the event. source must not be null.
     */
    public final void logChatSettingsOpen(String str, String str2) {
        str.getClass();
        logEvent("chat_settings_open", new Pair("source", str), new Pair("type", str2));
    }

    /**
     * input_text and request_model may be null and are then omitted.
     */
    public final void logCsatNegativeReview(String str, String str2, String str3, String str4) {
        str.getClass();
        str2.getClass();
        logEvent("csat_negative_review", new Pair("answer_type", str), new Pair("reason", str2), new Pair("input_text", str3), new Pair("request_model", str4));
    }

    // Parameters with a null value are left out of the event.
    public final void logEvent(String str, Pair... pairArr) {
        AnalyticsEvent event = new AnalyticsEvent(str);
        // Parameters are added in the order they were passed.
        for (Pair pair : pairArr) {
            String key = (String) pair.getFirst();
            String value = (String) pair.getSecond();
            if (value != null) {
                AnalyticsEvent.addProperty(event, key, value);
            }
        }
        this.tracker.trackEvent(event);
    }

    public final void logMenuActionTap(String str, String str2) {
        str.getClass();
        str2.getClass();
        // action is listed before source_message, the reverse of the argument order.
        logEvent("menu_action_tap", new Pair("action", str2), new Pair("source_message", str));
    }

    /**
     * Any of the three may be null, and a null one is simply omitted.
     */
    public final void logSaveImageTap(String str, String str2, String str3) {
        logEvent("save_image_tap", new Pair("source", str), new Pair("feature", str2), new Pair("model", str3));
    }

    public final void logShareImageTap(String str, String str2, String str3) {
        logEvent("share_image_tap", new Pair("source", str), new Pair("feature", str2), new Pair("model", str3));
    }
}
