/*
 * Sends each log event to a transport, serialized in the configured format. The constructor
 * prepares two lazily wrapped loggers from one transport factory, a JSON one and a proto one, and
 * onEvent picks between them by format.
 */
package app.typed;

import android.content.Context;

import app.codec.EncoderProvider;

import com.google.android.datatransport.Priority;

import callbacks.ResultCallback;
import destinations.TransportEncodings;
import events.LogEvent;
import providers.LazyProvider;
import runtime.TransportFactory;
import runtime.TransportRuntime;
import runtime.TransportScheduler;
import transport.TransportEncoding;
import transport.TransportEvent;

public final class TransportEventListener implements EventListener {
    public final TransportConfig config;
    public LazyProvider jsonLogger;
    public final LazyProvider protoLogger;

    public TransportEventListener(Context context, TransportConfig config) {
        this.config = config;
        TransportEncodings transportContext = TransportEncodings.INSTANCE;
        // The runtime is initialized with the context before getInstance is called, so the factory
        // below can be created.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(transportContext);
        // The JSON logger exists only when the JSON encoding is supported. Otherwise it stays null
        // and format-0 events are dropped.
        if (TransportEncodings.SUPPORTED.contains(new TransportEncoding("json"))) {
            this.jsonLogger = new LazyProvider(new EncoderProvider(factory, 4));
        }
        this.protoLogger = new LazyProvider(new EncoderProvider(factory, 5));
    }

    @Override
    public final void onEvent(LogEvent logEvent) {
        // Format 0 selects the JSON logger. Any other value goes to the proto logger further down.
        if (this.config.format == 0) {
            LazyProvider lazyProvider = this.jsonLogger;
            if (lazyProvider != null) {
                TransportScheduler transport = (TransportScheduler) lazyProvider.get();
                TransportEvent event;
                // A nonzero priority maps to DEFAULT and zero maps to VERY_LOW. For example,
                // format 0 with priority 0 schedules VERY_LOW bytes on the JSON logger.
                if (logEvent.priority != 0) {
                    byte[] r = logEvent.toBytes(this.config.format);
                    event = new TransportEvent(r, Priority.DEFAULT);
                } else {
                    byte[] r2 = logEvent.toBytes(this.config.format);
                    event = new TransportEvent(r2, Priority.VERY_LOW);
                }
                transport.schedule(event, new ResultCallback(19));
                return;
            }
            return;
        }
        // The proto logger is always created, so this path never needs a null check. For example,
        // format 1 with priority 3 sends DEFAULT bytes here.
        TransportScheduler transport2 = (TransportScheduler) this.protoLogger.get();
        TransportEvent event2;
        if (logEvent.priority != 0) {
            byte[] s = logEvent.toBytes(this.config.format);
            event2 = new TransportEvent(s, Priority.DEFAULT);
        } else {
            byte[] s2 = logEvent.toBytes(this.config.format);
            event2 = new TransportEvent(s2, Priority.VERY_LOW);
        }
        transport2.schedule(event2, new ResultCallback(19));
    }
}
