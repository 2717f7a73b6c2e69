/*
 * Sends analytics events and user properties to a list of AnalyticsTracker handlers, and starts
 * the Qonversion SDK in analytics launch mode when constructed. The constructor initializes
 * Qonversion and registers a QonversionUserListener that holds this instance, for user info. Each
 * call first reads the HOLD_ANALYTICS flag from flags. When the flag is set, nothing is sent.
 * Otherwise, each tracker type the event names is resolved through findHandler, and the matching
 * handler receives the event or property.
 */
package unnamed;

import timber.log.Timber;
import analytics.AnalyticsManager;
import analytics8.AnalyticsTracker;
import android.content.Context;
import app.system.ContextProvider;
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType;
import storage.KeyValueStorage;
import userproperty.UserProperty;

import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.QonversionConfig;
import com.qonversion.android.sdk.dto.QLaunchMode;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class QonversionTracker implements AnalyticsManager, AnalyticsObserver {
    public final List handlers;
    public final KeyValueStorage store;
    public final KeyValueStorage flags;

    public QonversionTracker(ContextProvider contextProvider, String apiKey, KeyValueStorage apiKeyProvider, KeyValueStorage flags, List<? extends AnalyticsTracker> handlers) {
        this.store = apiKeyProvider;
        this.flags = flags;
        this.handlers = handlers;
        Context context = contextProvider.getContext();
        // The config is passed to initialize before getSharedInstance is used to register the
        // listener.
        QonversionConfig config = new QonversionConfig.Builder(context, apiKey, QLaunchMode.Analytics).build();
        Qonversion.Companion companion = Qonversion.Companion;
        companion.initialize(config);
        companion.getSharedInstance().userInfo(new QonversionUserListener(this));
    }

    /**
     * Linear scan comparing getType by identity; if several handlers share a type, only the first
     * in list order is used, and null means none matched.
     */
    public final AnalyticsTracker findHandler(AnalyticTrackerType tracker) {
        Iterator iterator = handlers.iterator();
        while (true) {
            if (iterator.hasNext()) {
                AnalyticsTracker next = (AnalyticsTracker) iterator.next();
                if (next.getType() == tracker) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public final void setUserProperty(UserProperty event) {
        // The flag is read on every call, so toggling it takes effect at once; a missing key
        // counts as false and lets data through.
        if (!flags.getBoolean(PreferenceKey.HOLD_ANALYTICS, false)) {
            for (AnalyticTrackerType tracker : event.getTrackers()) {
                AnalyticsTracker handler = findHandler(tracker);
                if (handler != null) {
                    handler.setUserProperty(event);
                }
            }
        }
    }

    @Override
    public final void trackEvent(AnalyticsEvent event) {
        if (!flags.getBoolean(PreferenceKey.HOLD_ANALYTICS, false)) {
            Timber.d("trackEvent: " + event);
            for (AnalyticTrackerType tracker : event.getTrackers()) {
                AnalyticsTracker handler = findHandler(tracker);
                // Tracker types without a handler are skipped silently.
                if (handler != null) {
                    handler.logEvent(event);
                }
            }
        }
    }
}
