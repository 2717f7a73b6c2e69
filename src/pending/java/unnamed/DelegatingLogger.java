/*
 * Wraps a ContextLogger and forwards level queries and message output to it, while the name and
 * message factory go to the AbstractLogger base. Every isEnabled overload, with zero to ten
 * message parameters or with a LogLocation, CharSequence, Object or String message plus a
 * Throwable, passes its arguments unchanged to the delegate's matching overload. Whether a message
 * is enabled is therefore decided entirely by the delegate. getLevel and logMessage forward in the
 * same way, so the level and output seen through this logger are the delegate's.
 */
package unnamed;

/**
 * Delegates all calls to a {@link ContextLogger}.
 */
public class DelegatingLogger extends AbstractLogger {

    private static final long SERIAL_VERSION = 1L;

    /**
     * The delegate {@link ContextLogger}.
     */
    protected final ContextLogger delegate;

    /**
     * Constructs a new DelegatingLogger and
     * delegates all calls to a {@link ContextLogger}.
     *
     * @param delegate the delegate {@link ContextLogger} to wrap.
     */
    public DelegatingLogger(final ContextLogger delegate, final String name, final MessageFactory2 messageFactory) {
        // The name and message factory stay in the base class; the delegate receives neither.
        super(name, messageFactory);
        this.delegate = delegate;
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, LogLocation message, Throwable t) {
        // A located message is enabled or not by the delegate alone; this class adds no filtering.
        return this.delegate.isEnabled(level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        // The ten-parameter form is the largest fixed arity; like the smaller fixed forms, it
        // avoids building a varargs array.
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, CharSequence message, Throwable t) {
        return this.delegate.isEnabled(level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5);
    }

    @Override
    public final void logMessage(String fqcn, LogLevel level, LogMarker marker, LogLocation message, Throwable t) {
        // The fully qualified caller class name passes through unchanged, together with the
        // marker, message and throwable.
        this.delegate.logMessage(fqcn, level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, Object message, Throwable t) {
        return this.delegate.isEnabled(level, marker, message, t);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object o1, Object o2, Object o3) {
        return this.delegate.isEnabled(level, marker, message, o1, o2, o3);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object o1, Object o2, Object o3, Object o4) {
        return this.delegate.isEnabled(level, marker, message, o1, o2, o3, o4);
    }

    @Override
    public final LogLevel getLevel() {
        // The level comes from the delegate on each call, so a change to the delegate's level is
        // seen here at once.
        return this.delegate.getLevel();
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return this.delegate.isEnabled(level, marker, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object... params) {
        // This form covers parameter counts beyond the fixed overloads; the array is handed on as
        // one argument, not spread out.
        return this.delegate.isEnabled(level, marker, message, params);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message) {
        // Even a message with no parameters goes to the delegate for the check.
        return this.delegate.isEnabled(level, marker, message);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0) {
        return this.delegate.isEnabled(level, marker, message, p0);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object o1, Object o2, Object o3, Object o4, Object o5) {
        return this.delegate.isEnabled(level, marker, message, o1, o2, o3, o4, o5);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Object p0, Object p1) {
        return this.delegate.isEnabled(level, marker, message, p0, p1);
    }

    @Override
    public final boolean isEnabled(LogLevel level, LogMarker marker, String message, Throwable t) {
        // A String message with a Throwable is forwarded as is, with no formatting here.
        return this.delegate.isEnabled(level, marker, message, t);
    }
}
