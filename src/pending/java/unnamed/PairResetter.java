/*
 * Coroutine lambda that, when run with shouldReset true, replaces every element of the given
 * SerializableBoolean list with a Pair of two zero floats; with false it does nothing. create
 * copies the captured flag and list into a fresh instance bound to a new continuation. invoke runs
 * that copy's body at once, so a single instance can be invoked repeatedly.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairResetter extends ArityLambda implements Function2 {
    public final boolean shouldReset;
    /**
     * Changed in place, so whoever holds this object sees the reset values.
     */
    public final SerializableBoolean pairs;

    public PairResetter(boolean z, SerializableBoolean serializableBoolean, CoroutineContinuation<? super PairResetter> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.shouldReset = z;
        this.pairs = serializableBoolean;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new PairResetter(this.shouldReset, this.pairs, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeHandle even though the body never uses it.
        return ((PairResetter) create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any element is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.shouldReset) {
            SerializableBoolean serializableBoolean = this.pairs;
            int size = serializableBoolean.size();
            // The size is read once and each slot is overwritten through set. For example, three
            // entries become three (0.0, 0.0) pairs.
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) serializableBoolean.get(i);
                serializableBoolean.set(i, new Pair(new Float(0.0f), new Float(0.0f)));
            }
        }
        return Unit.INSTANCE;
    }
}
