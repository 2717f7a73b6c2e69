/*
 * Returns a logger for a class from ScopeFactory.createLogger. If that returns null or throws, it
 * substitutes NoOpLogger.INSTANCE, so callers never receive null. Warnings about the fallback go
 * to standard error and are rate-limited through shouldLogWarning and the shared lastWarningTime.
 */
package unnamed;

public final class LoggerFactory {
    public static long lastWarningTime;

    private LoggerFactory() {
    }

    public static Tag getLogger(Class declaringClass) {
        try {
            Tag logger = ScopeFactory.createLogger(declaringClass);
            if (logger == null) {
                if (shouldLogWarning()) {
                    System.err.println("[PoiLogManager] Log4J returned null logger. Falling back to No-Op logger.");
                }
                logger = NoOpLogger.INSTANCE;
            }
            return logger;
        } catch (Throwable e) {
            // Ignorable throwables fall back silently; others are printed only when the rate limit
            // allows.
            if (!ExceptionUtils.isIgnorable(e) && shouldLogWarning()) {
                System.err.println("[PoiLogManager] Issue loading Log4J. Falling back to No-Op logger.");
                e.printStackTrace();
            }
            return NoOpLogger.INSTANCE;
        }
    }

    public static boolean shouldLogWarning() {
        synchronized (LoggerFactory.class) {
            long now = System.currentTimeMillis();
            // 600000 ms is 10 minutes, so after a warning at time t the next one is allowed only
            // after t + 600000. Checking and updating under the class lock lets only one of
            // several concurrent callers win.
            if (now > lastWarningTime + 600000L) {
                lastWarningTime = now;
                return true;
            }
            return false;
        }
    }
}
