/*
 * Builds analytics events for design features and sends each one through the tracker. Every log
 * method names an event and its string properties, and logEvent leaves out any property whose
 * value is null before tracking the event.
 */
package unnamed;

import kotlin.Pair;

public final class DesignAnalytics {
    /**
     * logEvent casts this sink to QonversionTracker, so the instance passed in must be of that
     * type or the cast throws ClassCastException.
     */
    public final EventSink3 tracker;

    public DesignAnalytics(EventSink3 tracker) {
        this.tracker = tracker;
    }

    public final void logEvent(String eventName, Pair... properties) {
        // One event is built per call, and every kept property is added to it before the single
        // trackEvent call.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName, null, 2, null);
        for (Pair pair : properties) {
            // Keys and values are cast to String, so a Pair holding another type fails here with
            // ClassCastException; a null value passes the cast.
            String key = (String) pair.getFirst();
            String value = (String) pair.getSecond();
            // Properties without a value are left out
            if (value != null) {
                AnalyticsEvent.addParam(analyticsEvent, key, value);
            }
        }
        ((QonversionTracker) this.tracker).trackEvent(analyticsEvent);
    }

    public final void logGenerateTap(DesignFeature feature, RoomType roomType, StyleType styleType) {
        // Room type and style may be null; they then become null values and are dropped, so
        // logGenerateTap(feature, null, null) sends only the feature property. The feature itself
        // must be non-null in every method, since analyticsName is called on it directly.
        logEvent("interium_generate_tap", new Pair("feature", feature.analyticsName()), new Pair("room_type", roomType != null ? roomType.analyticsName() : null), new Pair("style", styleType != null ? styleType.analyticsName() : null));
    }

    public final void logGenerationFailed(DesignFeature feature, String reason) {
        logEvent("interium_generation_failed", new Pair("reason", reason), new Pair("feature", feature.analyticsName()));
    }

    public final void logGenerationStarted(DesignFeature feature) {
        logEvent("interium_generation_started", new Pair("feature", feature.analyticsName()));
    }

    public final void logPhotoAdded(DesignFeature feature, PhotoSource source) {
        logEvent("interium_photo_added", new Pair("source", source.analyticsName()), new Pair("feature", feature.analyticsName()));
    }

    public final void logPhotoRemoved(DesignFeature feature) {
        logEvent("interium_photo_removed", new Pair("feature", feature.analyticsName()));
    }

    public final void logResultDelete(DesignFeature feature, String action) {
        logEvent("interium_result_delete", new Pair("feature", feature.analyticsName()), new Pair("action", action));
    }

    public final void logRoomTypeSelected(DesignFeature feature, RoomType roomType) {
        logEvent("interium_room_type_selected", new Pair("room_type", roomType.analyticsName()), new Pair("feature", feature.analyticsName()));
    }

    public final void logStepComplete(DesignFeature feature, int step, int stepTotal) {
        // Step numbers are sent as decimal strings; for example, step 2 of 5 gives step "2" and
        // step_total "5".
        logEvent("interium_step_complete", new Pair("feature", feature.analyticsName()), new Pair("step", String.valueOf(step)), new Pair("step_total", String.valueOf(stepTotal)));
    }

    public final void logStyleSelected(DesignFeature feature, StyleType styleType) {
        logEvent("interium_style_selected", new Pair("style", styleType.analyticsName()), new Pair("feature", feature.analyticsName()));
    }
}
