/*
 * Logging contract in which most log methods have an isLoggable counterpart of the same shape.
 * Every log method starts with a logger name, level and marker, and no isLoggable method takes the
 * logger name. The payload can be a String message with one to ten fixed arguments, varargs or
 * LogArg values, a CharSequence, an Object, a LogEvent or a LogLocation, and some forms carry a
 * Throwable. Fixed-arity overloads from one to ten arguments exist for both logging and checking.
 */
package unnamed;

public interface Logger3 extends Tag {
    void logWithSeven(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);

    /**
     * Checks the location form, with a Throwable beside the LogLocation. logLocation and
     * logLocationError both share this shape after the logger name.
     */
    boolean isLoggableWithLocation(LogLevel level, LogMarker marker, LogLocation location, Throwable throwable);

    boolean isLoggableWithTen(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2, Object arg3,
            Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10);

    /**
     * CharSequence form, paired with logMessage. Unlike the String overloads, it carries a
     * Throwable instead of format arguments.
     */
    boolean isLoggableWithMessage(LogLevel level, LogMarker marker, CharSequence message, Throwable throwable);

    void logWithTen(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10);

    boolean isLoggableWithSeven(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7);

    /**
     * Object payload with a Throwable; isLoggableObject is its check.
     */
    void logObject(String loggerName, LogLevel level, LogMarker marker, Object obj, Throwable throwable);

    void logMessage(String loggerName, LogLevel level, LogMarker marker, CharSequence message, Throwable throwable);

    /**
     * No isLoggable method in this interface takes a LogEvent.
     */
    void logEvent(String loggerName, LogLevel level, LogMarker marker, LogEvent event, Throwable throwable);

    boolean isLoggableWithSix(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2, Object arg3,
            Object arg4, Object arg5, Object arg6);

    void logLocation(String loggerName, LogLevel level, LogMarker marker, LogLocation location, Throwable throwable);

    void logWithFive(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5);

    /**
     * Varargs form, checked by isLoggableVarargs. The fixed overloads from one to ten cover the
     * same shape with separate parameters.
     */
    void logVarargs(String loggerName, LogLevel level, LogMarker marker, String message, Object... args);

    /**
     * Has the same parameter list as logLocation; only the method name tells the two apart.
     */
    void logLocationError(String loggerName, LogLevel level, LogMarker marker, LogLocation location, Throwable throwable);

    /**
     * Plain message with a Throwable and no format arguments; isLoggableThrowable is its check.
     */
    void logWithThrowable(String loggerName, LogLevel level, LogMarker marker, String message, Throwable throwable);

    boolean isLoggableObject(LogLevel level, LogMarker marker, Object obj, Throwable throwable);

    /**
     * Takes LogArg values instead of plain Objects. No isLoggable method here accepts LogArg
     * arguments.
     */
    void logWithLogArgs(String loggerName, LogLevel level, LogMarker marker, String message, LogArg<?>... args);

    boolean isLoggableWithEight(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);

    boolean isLoggableWithThree(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3);

    void logWithNine(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9);

    void logWithOne(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1);

    void logWithFour(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4);

    boolean isLoggableWithFour(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4);

    /**
     * Message with neither format arguments nor a Throwable; isLoggable is its check.
     */
    void logSimple(String loggerName, LogLevel level, LogMarker marker, String message);

    void logWithEight(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8);

    void logWithSix(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6);

    boolean isLoggableWithNine(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9);

    boolean isLoggableVarargs(LogLevel level, LogMarker marker, String message, Object... args);

    boolean isLoggable(LogLevel level, LogMarker marker, String message);

    boolean isLoggableWithOne(LogLevel level, LogMarker marker, String message, Object arg1);

    boolean isLoggableWithFive(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3, Object arg4, Object arg5);

    void logWithThree(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2,
            Object arg3);

    void logWithTwo(String loggerName, LogLevel level, LogMarker marker, String message, Object arg1, Object arg2);

    boolean isLoggableWithTwo(LogLevel level, LogMarker marker, String message, Object arg1, Object arg2);

    /**
     * Takes one LogArg where logLocation takes a LogLocation, with the same surrounding
     * parameters.
     */
    void logLocationArg(String loggerName, LogLevel level, LogMarker marker, LogArg<?> locationArg, Throwable throwable);

    boolean isLoggableThrowable(LogLevel level, LogMarker marker, String message, Throwable throwable);
}
