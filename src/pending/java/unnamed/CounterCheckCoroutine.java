/*
 * Suspend lambda that reports whether a counter is still below a limit. invoke builds a fresh
 * instance for the given continuation through create and runs invokeSuspend at once, and
 * invokeSuspend never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterCheckCoroutine extends dxh implements Function2 {
    public final qef counter;
    public final int limit;

    public CounterCheckCoroutine(qef counter, int i, lk4<? super CounterCheckCoroutine> continuation) {
        super(2, (lk4) continuation);
        this.counter = counter;
        this.limit = i;
    }

    @Override
    public final lk4 create(Object obj, lk4 continuation) {
        return new CounterCheckCoroutine(this.counter, this.limit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterCheckCoroutine) create((String) obj, (lk4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pn4 coroutineSingletons = pn4.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads counter.a at call time, so a=2 with limit 3 gives true and a=3 gives false.
        return Boolean.valueOf(this.counter.a < this.limit);
    }
}
