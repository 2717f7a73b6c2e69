/*
 * Bundles a counter that starts at zero, a task gate, and a lambda action bound to this scope and
 * the given function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackScope {
    public final AtomicCounter snapshot;
    public final TaskGate handlers;
    public final LambdaAction callbackHandle;

    public CallbackScope(Function0<Unit> function0) {
        this.snapshot = new AtomicCounter(0);
        this.handlers = new TaskGate();
        this.callbackHandle = new LambdaAction(14, this, function0);
    }

    public static final class Callback extends TaskGate.Callback {

        /**
         * Cleared by onSuccess, so invokeAction does nothing after a success.
         */
        public Function0 action;

        public Callback(Function0<Unit> function0) {
            this.action = function0;
        }

        @Override
        public final void onError(Throwable th) {
            // Rethrows the error itself, checked or not, instead of handling it.
            throw Callback.<RuntimeException>sneakyThrow(th);
        }

        @Override
        public final void onSuccess() {
            this.action = null;
        }

        /**
         * Runs the stored action only while onSuccess has not cleared it. Each call before then
         * runs it again.
         */
        public final void invokeAction() {
            Function0 function0 = this.action;
            if (function0 != null) {
                function0.invoke();
            }
        }

        // Rethrows the given throwable without wrapping it, even if it is checked.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
