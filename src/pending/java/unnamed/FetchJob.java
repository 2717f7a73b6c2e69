/*
 * A FetchSession job that keeps the given callback and sources, plus public mutable state: a
 * cancel handle, a started flag, a task runner and a lock object.
 */
package unnamed;

public final class FetchJob extends FetchSession.Job {
    public CancelHandle cancelable;
    public boolean started;
    public TaskRunner2 subscription;
    public final Object lock = new Object();
    public final FetchCallback callback;
    public final FetchSource[] sources;

    public FetchJob(SourceProvider provider, FetchConfig config, ErrorContext errorContext, Clock clock, FetchCallback callback, FetchSource[] sources) {
        ThreadAsserts.check();
        this.callback = callback;
        this.sources = sources;
    }
}
