/*
 * Makes named daemon threads, which never keep the JVM running once other threads end.
 */
package unnamed;

public final class EventReporterThreadFactory implements java.util.concurrent.ThreadFactory {
    public final java.lang.Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "VelocityEventReporter");
        thread.setDaemon(true);
        return thread;
    }
}
