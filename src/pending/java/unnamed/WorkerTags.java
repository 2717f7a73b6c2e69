/*
 * Holds the log tag "WorkerFactory", built once through WorkLogger.tagWithPrefix.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkerFactory");

    public static final String getTag() {
        return TAG;
    }
}
