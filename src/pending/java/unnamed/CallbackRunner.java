/*
 * Runnable that, when run, fires whatever callback the owning dispatcher holds at that moment.
 */
package unnamed;

public class CallbackRunner implements Runnable {
    public final TaskDispatcher2 owner;

    public CallbackRunner(TaskDispatcher2 taskDispatcher2) {
        this.owner = taskDispatcher2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.callback.fire();
    }
}
