/*
 * Checked exception carrying an error description and an optional context, whose stack capture can
 * be turned off. The shorter constructors default tracing to on, and the one-argument form also
 * uses a null context.
 */
package unnamed;

public class TraceableException extends Exception {

    public final ErrorType2 errorInfo;
    public final ErrorContext source;
    public final boolean traceEnabled;

    public TraceableException(ErrorType2 error, ErrorContext context) {
        this(error, context, true);
    }

    public TraceableException(ErrorType2 error) {
        this(error, null);
    }

    public TraceableException(ErrorType2 error, ErrorContext context, boolean trace) {
        super(ErrorType2.messageOf(error), error.cause);

        this.errorInfo = error;
        this.source = context;
        this.traceEnabled = trace;

        // The Throwable constructor already calls fillInStackTrace while traceEnabled is still
        // false, so no stack is recorded then. This second call captures it once the flag is
        // known.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // With tracing off, it returns this without recording a stack.
        return traceEnabled ? super.fillInStackTrace() : this;
    }
}
