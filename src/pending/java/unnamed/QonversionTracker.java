package unnamed;

import timber.log.Timber;
import storageimpl.KeyValueStorageImpl;
import android.content.Context;

import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.QonversionConfig;
import com.qonversion.android.sdk.dto.QLaunchMode;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Forwards each event to the handler registered for every tracker the event names, and does
 * nothing while analytics are on hold.
 */
public final class QonversionTracker implements EventSink3 {
    public final List handlers;
    public final Clock2 store;
    public final AnalyticsSource flags;

    public QonversionTracker(ContextProvider2 contextProvider, String apiKey, Clock2 apiKeyProvider, AnalyticsSource flags, List<? extends ConfigurationListener> handlers) {
        this.store = apiKeyProvider;
        this.flags = flags;
        this.handlers = handlers;
        Context context = ((ContextHolder2) contextProvider).context;
        // The SDK runs in Analytics launch mode, and it is initialized on every construction of
        // this tracker.
        QonversionConfig config = new QonversionConfig.Builder(context, apiKey, QLaunchMode.Analytics).build();
        Qonversion.Companion companion = Qonversion.Companion;
        companion.initialize(config);
        // getSharedInstance is meant for use after initialize, so this line must stay below that
        // call.
        companion.getSharedInstance().userInfo(new QonversionUserListener(this));
    }

    /**
     * Returns the first handler whose type matches, or null if none does. Later handlers of the
     * same type are never reached.
     */
    public final ConfigurationListener findHandler(Tracker tracker) {
        Iterator iterator = handlers.iterator();
        while (true) {
            if (iterator.hasNext()) {
                ConfigurationListener next = (ConfigurationListener) iterator.next();
                if (next.getType() == tracker) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }

    public final void dispatch(IntegrityCheckEvent event) {
        // While HOLD_ANALYTICS is true the event is skipped. A key that is not set counts as
        // false.
        if (!((KeyValueStorageImpl) flags).getBoolean(PreferenceKey.HOLD_ANALYTICS, false)) {
            for (Tracker tracker : (Set<Tracker>)event.trackers) {
                ConfigurationListener handler = findHandler(tracker);
                if (handler != null) {
                    handler.setHandle(event);
                }
            }
        }
    }

    public final void trackEvent(AnalyticsEvent event) {
        if (!((KeyValueStorageImpl) flags).getBoolean(PreferenceKey.HOLD_ANALYTICS, false)) {
            Timber.d("trackEvent: " + event);
            for (Tracker tracker : (Set<Tracker>) event.trackers) {
                ConfigurationListener handler = findHandler(tracker);
                if (handler != null) {
                    handler.setCallback(event);
                }
            }
        }
    }
}
