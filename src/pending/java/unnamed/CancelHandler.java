/*
 * Cancellation hook for a queued waiter: it passes the cause to the waiter's pending continuation,
 * if there is one, and then drops that continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler extends AbstractLambda implements Function1 {
    public final AwaitQueue.Waiter owner;

    public CancelHandler(AwaitQueue.Waiter waiter) {
        super(1);
        this.owner = waiter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        AwaitQueue.Waiter waiter = this.owner;
        PendingContinuation continuation = waiter.continuation;
        if (continuation != null) {
            continuation.cancel(cause);
        }
        // Cleared even when it was already null, so a repeated call finds nothing left to cancel.
        waiter.continuation = null;
        return Unit.INSTANCE;
    }
}
