/*
 * Fronts an EventConnector that may not exist yet: the volatile delegate field starts as the
 * DeferredValue, and calls are forwarded only while it holds an EventConnector. Until then
 * logEvent and setIdentifier are dropped, and registerListener returns an InvalidationObserver
 * that buffers registered names and hands itself to the deferred value. The property queries,
 * clearEntries and setEntry never reach the delegate: they return an empty list, an empty map,
 * zero, or do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BundleDelegate implements EventConnector {

    /**
     * Holds either the constructor's DeferredValue or an EventConnector; each method reads it once
     * into a local, so one call sees one consistent value even if another thread replaces it.
     */
    public volatile Object delegate;

    public static class InvalidationObserver implements EventHandle {
        /**
         * Compared by identity only; a shared object cannot collide with a real EventHandle.
         */
        public static final Object sentinel = new Object();
        // Calls are forwarded here once set; the sentinel value drops them.
        public volatile EventHandle delegate;
        // Names buffered while no delegate is set.
        public HashSet pendingKeys;

        /**
         * Builds the registration task from this observer, the name and the listener, and hands it
         * to whenAvailable before the constructor returns.
         */
        private InvalidationObserver(String str, ConnectorListener connectorListener, DeferredValue deferredValue) {
            this.pendingKeys = new HashSet();
            RegistrationTask registrationTask = new RegistrationTask(this, str, connectorListener, 7);
            ((DeferredProvider) deferredValue).whenAvailable(registrationTask);
        }

        @Override
        // EventHandle
        public final void registerNames(Set set) {
            // One volatile read, so the sentinel check, the forwarding and the buffering decision
            // all see the same value.
            EventHandle bundleDelegate = this.delegate;
            if (bundleDelegate == sentinel) {
                return;
            }
            if (bundleDelegate != null) {
                bundleDelegate.registerNames(set);
                return;
            }
            // Only the buffering path locks this observer; the forwarding paths read the volatile
            // field without locking.
            synchronized (this) {
                this.pendingKeys.addAll(set);
            }
        }

        /**
         * The AccessMarker is ignored; it only makes this overload distinct from the private
         * constructor so outer code can call it.
         */
        public InvalidationObserver(String str, ConnectorListener connectorListener, DeferredValue deferredValue, AccessMarker accessMarker) {
            this(str, connectorListener, deferredValue);
        }
    }

    public BundleDelegate(DeferredValue deferredValue) {
        this.delegate = deferredValue;
        // The handler is built with this connector and queued on the deferred value at
        // construction time.
        SwitchedTaskHandler switchedTaskHandler = new SwitchedTaskHandler(this, 21);
        ((DeferredProvider) deferredValue).whenAvailable(switchedTaskHandler);
    }

    @Override
    // EventConnector
    public final void clearEntries(String str) {
    }

    @Override
    // EventConnector
    public final List getProperties(String str) {
        // Always the shared immutable empty list, whatever the name or the delegate state.
        return Collections.EMPTY_LIST;
    }

    @Override
    // EventConnector
    public final Map getAllProperties(boolean z) {
        // Always the shared immutable empty map, whatever the flag.
        return Collections.EMPTY_MAP;
    }

    @Override
    // EventConnector
    public final void logEvent(String str, String str2, Bundle bundle) {
        Object obj = this.delegate;
        EventConnector delegate = null;
        if (obj instanceof EventConnector) {
            delegate = (EventConnector) obj;
        }
        if (delegate != null) {
            delegate.logEvent(str, str2, bundle);
        }
    }

    @Override
    // EventConnector
    public final EventHandle registerListener(String str, ConnectorListener connectorListener) {
        Object obj = this.delegate;
        if (obj instanceof EventConnector) {
            return ((EventConnector) obj).registerListener(str, connectorListener);
        }
        // Here obj is not an EventConnector and is cast to DeferredValue, so the returned observer
        // waits on the same deferred value as this connector.
        return new InvalidationObserver(str, connectorListener, (DeferredValue) obj, null);
    }

    @Override
    // EventConnector
    public final int getMaxProperties(String str) {
        // Always zero, even after a delegate is available.
        return 0;
    }

    @Override
    // EventConnector
    public final void setIdentifier(String str) {
        Object obj = this.delegate;
        EventConnector delegate = null;
        if (obj instanceof EventConnector) {
            delegate = (EventConnector) obj;
        }
        if (delegate != null) {
            delegate.setIdentifier(str);
        }
    }

    @Override
    // EventConnector
    public final void setEntry(UserPropertyEntry userPropertyEntry) {
    }
}
