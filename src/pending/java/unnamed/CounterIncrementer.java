/*
 * A coroutine body that adds one to the captured counter state each time it runs; create copies
 * the lambda onto a new continuation and invoke runs that fresh copy with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterIncrementer extends SuspendLambda
implements Function2 {
    public final CounterModel TryDecode;

    public CounterIncrementer(CounterModel counterModel, Continuation<? super CounterIncrementer> continuation) {
        super(2, (Continuation) continuation);
        this.TryDecode = counterModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CounterIncrementer(this.TryDecode, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CounterIncrementer) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown here, before the counter is touched.
        kotlin.ResultKt.throwOnFailure(object);
        CounterModel counterModel = this.TryDecode;
        // The read and the write are two separate steps on the state, e.g. a value of 4 becomes 5.
        int value = ((MutableIntState) counterModel).getValue() + 1;
        ((MutableIntState) counterModel).setValue(value);
        return Unit.INSTANCE;
    }
}
