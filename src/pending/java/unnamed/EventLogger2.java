/*
 * Builds an AnalyticsEvent named by the given string, adds each pair as a string property, and
 * sends it to the sink.
 */
package unnamed;

import kotlin.Pair;

public final class EventLogger2 {
    public final EventSink logger;

    public EventLogger2(EventSink eventSink) {
        this.logger = eventSink;
    }

    public final void logEvent(String str, Pair... pairArr) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str, null, 2, null);
        for (Pair pair : pairArr) {
            String str2 = (String) pair.component1();
            String str3 = (String) pair.component2();
            // Pairs whose value is null are dropped, but their key is still cast to String.
            if (str3 != null) {
                AnalyticsEvent.addProperty(analyticsEvent, str2, str3);
            }
        }
        ((DefaultEventSink) this.logger).logEvent(analyticsEvent);
    }
}
