/*
 * Runs a Callable when an observer subscribes and reports one outcome: a non-null value as
 * success, null as completion, and a thrown exception as an error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingleSource extends m4c implements Callable {
    public final Callable task;

    @Override
    public final Object call() throws Exception {
        return this.task.call();
    }

    public CallableSingleSource(Callable<Object> callable) {
        this.task = callable;
    }

    @Override
    public final void f(c5c observer) {
        fff d = va6.a(rb8.b);
        observer.a(d);
        // The handle is checked before the task runs and again afterward, so an observer that
        // disposed during a(d) or during the call gets no signal.
        if (!d.a()) {
            Object value;
            try {
                value = this.task.call();
            } catch (Throwable exception) {
                k37.b(exception);
                if (!d.a()) {
                    observer.onError(exception);
                } else {
                    // A failure after disposal goes to jyf.b, because the observer must not be
                    // called.
                    jyf.b(exception);
                }
                return;
            }
            if (!d.a()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }
}
