/*
 * Coroutine body for a flow collector that fails with one captured throwable: invoke builds a
 * fresh instance for the continuation and runs it, and the body rethrows the throwable unchanged,
 * checked or not.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector extends ArityLambda implements Function2 {
    public final Throwable throwable;

    public ThrowingCollector(Throwable e, Continuation2<? super ThrowingCollector> lk) {
        super(2, (Continuation2) lk);
        this.throwable = e;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 lk) {
        return new ThrowingCollector(this.throwable, lk);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((ThrowingCollector) create((FlowCollector) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
        // Not reached, because invokeSuspend throws on every path.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            throw this.throwable;
        } catch (Throwable e) {
            // sneakyThrow lets a checked throwable leave without a throws clause; a failed resume
            // value from throwOnFailure takes this path too.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
