/*
 * Sends log events through a transport runtime, encoding each event as bytes and scheduling it on
 * one of two lazily held transports. The constructor must initialize the runtime with the context
 * before asking it for a factory for the destination. Each transport wraps an EncoderProvider over
 * that factory, index 0 for JSON and 1 for proto. log reads the configured format and the event's
 * priority flag, picks the transport and priority, and schedules the bytes with a ResultCallback
 * built with 19.
 */
package app.codec;

import android.content.Context;

import app.callbacks.ResultCallback;
import app.destination.TransportDestination;
import app.events.LogEvent;
import app.lazy.LazyValue;
import app.runtime.EventTransportFactoryImpl;
import app.runtime.TransportRuntimeAccess;
import app.runtime.TransportScheduler;
import app.transport.TransportEncoding;
import app.transport.TransportEvent;

import com.google.android.datatransport.Priority;

public final class TransportUploader implements EventSink {
    public final UploaderConfig settings;
    /**
     * Stays null when the destination lacks JSON support; log then drops format-0 events.
     */
    public LazyValue jsonUploader;
    public final LazyValue protoUploader;

    public TransportUploader(Context context, UploaderConfig settings) {
        this.settings = settings;
        TransportDestination destination = TransportDestination.INSTANCE;
        // Must run before getInstance on the next line.
        TransportRuntimeAccess.initialize(context);
        EventTransportFactoryImpl factory = TransportRuntimeAccess.getInstance().newFactory(destination);
        // The JSON transport only exists when the destination supports that encoding.
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(new TransportEncoding("json"))) {
            this.jsonUploader = new LazyValue(new EncoderProvider(factory, 0));
        }
        // Built unconditionally, so every non-zero format has a transport.
        this.protoUploader = new LazyValue(new EncoderProvider(factory, 1));
    }

    @Override
    public final void log(LogEvent logEvent) {
        TransportScheduler scheduler;
        TransportEvent event;
        UploaderConfig settings = this.settings;
        int format = settings.format;
        Priority priority = Priority.VERY_LOW;
        Priority priority2 = Priority.DEFAULT;
        int priorityFlag = logEvent.priorityFlag;
        int eventFormat = settings.format;
        // Format 0 goes through the JSON transport, when there is one; any other format through the proto transport.
        if (format == 0) {
            LazyValue uploader = this.jsonUploader;
            if (uploader != null) {
                scheduler = (TransportScheduler) uploader.get();
                // A non-zero flag gives DEFAULT priority and zero gives VERY_LOW; for example a
                // flag of 1 yields DEFAULT.
                if (priorityFlag != 0) {
                    byte[] bytes = logEvent.toBytes(eventFormat);
                    event = new TransportEvent(bytes, priority2);
                } else {
                    byte[] bytes = logEvent.toBytes(eventFormat);
                    event = new TransportEvent(bytes, priority);
                }
                scheduler.schedule(event, new ResultCallback(19));
            }
            // Returns even without a JSON transport, so a format-0 event is never rerouted to
            // proto.
            return;
        }
        // Any format other than 0, such as 1 or -1, is encoded with that format and sent over
        // proto.
        scheduler = (TransportScheduler) this.protoUploader.get();
        if (priorityFlag != 0) {
            byte[] bytes = logEvent.toBytes(eventFormat);
            event = new TransportEvent(bytes, priority2);
        } else {
            byte[] bytes = logEvent.toBytes(eventFormat);
            event = new TransportEvent(bytes, priority);
        }
        scheduler.schedule(event, new ResultCallback(19));
    }
}
