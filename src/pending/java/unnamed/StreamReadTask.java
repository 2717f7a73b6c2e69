/*
 * Drains a producer of response input streams for a call, parsing each stream into a message and
 * delivering it to the call's observer. runInContext wraps the work in tracing and then calls
 * runInternal. Once the listener's exceptionStatus is set, streams are only closed, never parsed.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class StreamReadTask extends ContextTask {
    public final CallImpl.ListenerImpl owner;
    public final MessageProducer streams;

    public StreamReadTask(CallImpl.ListenerImpl owner, TaskExecutor executor, MessageProducer streams) {
        super(owner.outer.context);
        this.owner = owner;
        this.streams = streams;
    }

    @Override
    public final void runInContext() {
        try (NoOpCloseable ignore = PerfTrace.traceTask()) {
            TraceTag state = owner.outer.tag;
            PerfTrace.attachTag();
            PerfTrace.linkIn();
            runInternal();
        }
    }

    public final void runInternal() {
        CallImpl.ListenerImpl ownerTask = owner;
        CallStatus error = ownerTask.exceptionStatus;
        CallImpl owner = ownerTask.outer;
        MessageProducer streams = this.streams;
        // With an error already recorded, the pending streams are closed unread until next returns
        // null.
        if (error != null) {
            Logger logger = StreamUtil.LOG;
            while (true) {
                InputStream next = streams.next();
                if (next == null) break;
                StreamUtil.closeQuietly(next);
            }
        } else {
            try {
                while (true) {
                    InputStream next = streams.next();
                    if (next == null) break;
                    // If parsing or delivery fails, the current stream is closed before the error
                    // is rethrown. On success, it is closed after the observer has received the
                    // message.
                    try {
                        Object message = ((MethodDescriptor.Marshaller) owner.method.responseMarshaller).parse(next);
                        ownerTask.observer.onMessage(message);
                    } catch (Throwable t) {
                        StreamUtil.closeQuietly(next);
                        throw t;
                    }
                    next.close();
                }
            } catch (Throwable err) {
                Logger logger = StreamUtil.LOG;
                while (true) {
                    InputStream next = streams.next();
                    if (next == null) break;
                    StreamUtil.closeQuietly(next);
                }
                CallStatus statusError = CallStatus.CANCELLED.withCause(err).withDescription("Failed to read message.");
                ownerTask.exceptionStatus = statusError;
                owner.stream.cancel(statusError);
            }
        }
    }
}
