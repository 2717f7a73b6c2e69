/*
 * Packages one handler call as a Runnable so it can run later: run passes the stored request and
 * error context to the handler held by the stored dispatch context.
 */
package unnamed;

public class CallbackTask implements Runnable {
    public final TaskDispatcher2.DispatchContext callback;
    public final ErrorType2 request;
    public final ErrorContext errorContext;

    public CallbackTask(TaskDispatcher2.DispatchContext callback, ErrorType2 request, ErrorContext errorContext) {
        this.callback = callback;
        this.request = request;
        this.errorContext = errorContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The handler is looked up through the context when run is called, not at construction.
        this.callback.handler.handle(this.request, this.errorContext);
    }
}
