/*
 * Turns an event name and string key/value pairs into an AnalyticsEvent and hands it to the sink.
 */
package unnamed;

import kotlin.Pair;

public final class EventLogger {
    public final EventSink3 sink;

    public EventLogger(EventSink3 sink) {
        // Fails fast with NullPointerException for a null sink.
        sink.getClass();
        this.sink = sink;
    }

    public final void logEvent(String name, Pair... properties) {
        AnalyticsEvent event = new AnalyticsEvent(name, null, 2, null);
        // Non-String pair members fail the casts; with no pairs, the event is sent without
        // properties.
        for (var property : properties) {
            AnalyticsEvent.addProperty(event, (String) property.getFirst(), (String) property.getSecond());
        }
        ((EventSinkImpl) sink).trackEvent(event);
    }
}
