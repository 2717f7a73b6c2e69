/*
 * Log handler that ignores everything, except that status requests get a report at the default
 * level.
 */
package unnamed;

public class NoOpLogHandler extends LogHandler {
    public NoOpLogHandler(Config.Builder builder) {
    }

    @Override
    public final void logError(String str, Throwable th) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void setProgress(int i) {
    }

    @Override
    public final void logValue(Object obj) {
    }

    @Override
    public final void reportStatus(LogHandler.Reporter reporter, ErrorContext errorContext) {
        // The passed context is ignored, and a fresh ErrorContext goes to the reporter.
        reporter.report(Config.DEFAULT_LEVEL, new ErrorContext());
    }
}
