/*
 * Records trace events for one log id into an optional bounded in-memory buffer and mirrors each
 * one to java.util.logging. The constructor checks its arguments, creates the buffer only when
 * maxEvents is positive, and records a "<description> created" info event. addRecord maps severity
 * to a logging level, appends under the lock and then logs. The static log method adds the
 * bracketed id as a prefix and builds a record only when the level is enabled.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class EventLog {
    /**
     * Named after ChannelTraceRecorder, so that logger's configuration controls the output.
     */
    public static final Logger LOGGER = Logger.getLogger(ChannelTraceRecorder.class.getName());
    public final ArrayDeque<TraceEvent> buffer;
    public final LogId logId;
    /**
     * Guards buffer; the logging call in addRecord runs outside it.
     */
    public final Object lock = new Object();

    public EventLog(LogId logId, final int maxEvents, long timestamp, String description) {
        Checks.checkNotNull(description, "description");
        Checks.checkNotNull(logId, "logId");
        this.logId = logId;
        if (maxEvents > 0) {
            // keeps only the most recent maxEvents entries
            this.buffer = new ArrayDeque<TraceEvent>() {
                @Override // java.util.ArrayDeque
                public final boolean add(TraceEvent event) {
                    // When the buffer is full the oldest entry is dropped before appending. For
                    // example, with maxEvents 3, adding a, b, c and then d leaves b, c, d.
                    if (size() == maxEvents) {
                        removeFirst();
                    }
                    EventLog.this.getClass();
                    return super.add(event);
                }
            };
        } else {
            // With maxEvents zero or negative nothing is buffered, but events still reach the
            // logger.
            this.buffer = null;
        }
        TraceEvent.Builder builder = new TraceEvent.Builder();
        // For description "channel" the first recorded event reads "channel created".
        builder.description = description.concat(" created");
        builder.severity = TraceEvent.Severity.CT_INFO;
        builder.timestamp = timestamp;
        addRecord(builder.build());
    }

    public static void log(LogId logId, Level level, String str) {
        Logger logger = LOGGER;
        if (logger.isLoggable(level)) {
            // The message is "[" + logId + "] " + text, using logId's string form.
            LogRecord logRecord = new LogRecord(level, "[" + logId + "] " + str);
            logRecord.setLoggerName(logger.getName());
            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }

    public final void addRecord(TraceEvent event) {
        Level level;
        // Errors map to FINE, warnings to FINER and everything else to FINEST, so every trace
        // event logs below INFO.
        switch (event.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
            ArrayDeque<TraceEvent> arrayDeque = this.buffer;
            if (arrayDeque != null) {
                arrayDeque.add(event);
            }
        }
        // Logging happens after the lock is released, so the logger's work never blocks other
        // writers to the buffer.
        log(this.logId, level, event.description);
    }
}
