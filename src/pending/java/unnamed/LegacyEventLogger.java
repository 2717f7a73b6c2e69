/*
 * Static helpers that send log messages under the EVENT marker through one shared logger named
 * EventLogger, attributing them to this class's name. log uses the default level, and logAtLevel
 * takes the level from the caller.
 */
package unnamed;

@Deprecated
public final class LegacyEventLogger {
    public static final LogMarker EVENT_MARKER = LogMarkers.create("EVENT");
    private static final String CLASS_NAME = LegacyEventLogger.class.getName();
    private static final ContextLogger logger = ScopeFactory.get(false).getLogger(
            "EventLogger");
    private static final String TAG = "EventLogger";

    private LegacyEventLogger() {
    }

    public static void log(LogMessage logMessage) {
        logger.log(CLASS_NAME, LogLevel.DEFAULT, EVENT_MARKER, logMessage, null);
    }

    public static void logAtLevel(LogMessage logMessage, LogLevel logLevel) {
        logger.log(CLASS_NAME, logLevel, EVENT_MARKER, logMessage, null);
    }
}
