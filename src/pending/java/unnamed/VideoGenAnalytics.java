package unnamed;

import kotlin.Pair;

public final class VideoGenAnalytics {
    public final EventSink3 logger;

    public VideoGenAnalytics(EventSink3 logger) {
        // getClass serves as a null check and throws NullPointerException on null.
        logger.getClass();
        this.logger = logger;
    }

    /**
     * Keys and values must be Strings. The logger must be the tracker type cast to below, or the
     * call fails with ClassCastException.
     */
    public final void logEvent(String name, Pair... props) {
        var event = new AnalyticsEvent(name, null, 2, null);

        for (Pair p : props) {
            String k = (String) p.first;
            String v = (String) p.second;
            // Properties with null values are left out of the event.
            if (v != null) {
                AnalyticsEvent.addProperty(event, k, v);
            }
        }

        ((QonversionTracker) this.logger).trackEvent(event);
    }

    public final void logResultAction(String action, String source, String template) {
        // Only template is required. A null action or source is simply omitted.
        template.getClass();
        logEvent("video_gen_result_action",
                new Pair("feature", "photo_to_video"),
                new Pair("action", action),
                new Pair("src_screen", source),
                new Pair("style", template));
    }

    public final void logPreviewError(String template, String reason) {
        template.getClass();
        // Both template and reason are required here.
        reason.getClass();
        logEvent("video_gen_style_preview_error",
                new Pair("feature", "photo_to_video"),
                new Pair("style", template),
                new Pair("reason", reason));
    }

    public final void logPreviewPlay(String template, String category, String source) {
        template.getClass();
        // A null category or source is omitted from the event.
        logEvent("video_gen_style_preview_play",
                new Pair("feature", "photo_to_video"),
                new Pair("style", template),
                new Pair("category", category),
                new Pair("source", source));
    }

    /**
     * wasPreviewed is sent as the string "true" or "false".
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
