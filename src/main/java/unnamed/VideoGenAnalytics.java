/*
 * Builds analytics events for the photo-to-video feature and hands them to an AnalyticsManager.
 * Each public log method fixes an event name and key/value pairs, including
 * feature=photo_to_video. Each one routes through logEvent, which drops pairs with null values
 * before tracking the event.
 */
package unnamed;

import analytics.AnalyticsManager;
import kotlin.Pair;

public final class VideoGenAnalytics {
    public final AnalyticsManager logger;

    public VideoGenAnalytics(AnalyticsManager logger) {
        // getClass() serves as a null check, so a null manager fails with NullPointerException
        // before the field is set.
        logger.getClass();
        this.logger = logger;
    }

    /**
     * Keys and values must be Strings.
     */
    public final void logEvent(String name, Pair... props) {
        var event = new AnalyticsEvent(name);

        for (Pair p : props) {
            String k = (String) p.getFirst();
            String v = (String) p.getSecond();
            // A pair with a null value is skipped, so an optional property such as a null source
            // does not appear. A non-String key or value throws ClassCastException on the casts
            // above.
            if (v != null) {
                AnalyticsEvent.addProperty(event, k, v);
            }
        }

        this.logger.trackEvent(event);
    }

    /** A like or dislike of a generated video. */
    public final void sendFeedback(String request, AuthRequest action) {
        // Any action other than AuthRequest.GOOD, including null, is recorded as bad.
        logEvent("video_gen_feedback",
                new Pair("feature", "photo_to_video"),
                new Pair("item", request),
                new Pair("result", action == AuthRequest.GOOD ? "good" : "bad"));
    }

    public final void logResultAction(String action, String source, String template) {
        // Only template is null-checked; a null action or source is simply omitted by logEvent.
        template.getClass();
        logEvent("video_gen_result_action",
                new Pair("feature", "photo_to_video"),
                new Pair("action", action),
                new Pair("src_screen", source),
                new Pair("style", template));
    }

    public final void logPreviewError(String template, String reason) {
        template.getClass();
        reason.getClass();
        logEvent("video_gen_style_preview_error",
                new Pair("feature", "photo_to_video"),
                new Pair("style", template),
                new Pair("reason", reason));
    }

    public final void logPreviewPlay(String template, String category, String source) {
        template.getClass();
        logEvent("video_gen_style_preview_play",
                new Pair("feature", "photo_to_video"),
                new Pair("style", template),
                new Pair("category", category),
                new Pair("source", source));
    }

    /**
     * The boolean is sent as the string true or false, because logEvent accepts only String
     * values.
     */
    public final void logStyleSelected(String template, String category, String source, boolean wasPreviewed) {
        template.getClass();
        logEvent("video_gen_style_selected",
                new Pair("feature", "photo_to_video"),
                new Pair("style", template),
                new Pair("category", category),
                new Pair("source", source),
                new Pair("was_previewed", String.valueOf(wasPreviewed)));
    }
}
