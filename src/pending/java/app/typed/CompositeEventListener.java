/*
 * Passes each log event on to every listener held in its list, in insertion order. The constructor
 * adds a transport-backed listener only when the config is enabled, so with a disabled config
 * onEvent does nothing.
 */
package app.typed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import events.LogEvent;

public final class CompositeEventListener implements EventListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeEventListener(Context context, TransportConfig config) {
        if (config.enabled) {
            this.listeners.add(new TransportEventListener(context, config));
        }
    }

    @Override
    public final void onEvent(LogEvent logEvent) {
        // The list is a raw ArrayList, so each element is cast here, and any element that is not
        // an EventListener throws ClassCastException.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((EventListener) it.next()).onEvent(logEvent);
        }
    }
}
