/*
 * One-argument callback that ignores its argument, resumes the held e13 continuation with Unit and
 * always returns Unit. ep8.c is a shared flag that nothing here resets.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnceCallback extends gta implements Function1 {
    public final e13 continuation;

    public OnceCallback(e13 continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object th) {
        // The shared flag lets only the first invocation resume
        if (ep8.c.compareAndSet(false, true)) {
            continuation.f(Unit.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
