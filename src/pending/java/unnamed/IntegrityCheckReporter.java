/*
 * Reports one integrity verdict in two ways: as a dispatched store event, and as an analytics
 * event that carries the verdict and reason as its status and reason properties.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used to report integrity check events.
 *
 * @property store The event store to dispatch events to.
 */
public final class IntegrityCheckReporter {
    public final EventSink store;

    public IntegrityCheckReporter(EventSink store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    public final void recordIntegrityCheck(String verdict, String reason) {
        Intrinsics.checkNotNullParameter(verdict, "verdict");
        IntegrityCheckEvent integrityCheckEvent = new IntegrityCheckEvent("integrity_check", verdict, null, 4, null);
        // The sink is cast to an event store here, so a sink of any other type fails with a
        // ClassCastException on every call.
        EventStore eventStore = (EventStore) this.store;
        eventStore.dispatch(integrityCheckEvent);
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("integrity_check", null, 2, null);
        AnalyticsEvent.addProperty(analyticsEvent, "status", verdict);
        AnalyticsEvent.addProperty(analyticsEvent, "reason", reason);
        eventStore.trackEvent(analyticsEvent);
    }
}
