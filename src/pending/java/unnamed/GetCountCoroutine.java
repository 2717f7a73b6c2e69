/*
 * Suspend lambda of arity one that looks up key in the owner's CountStore and returns the entry's
 * count boxed as an Integer. invoke first builds a fresh copy bound to the given continuation
 * through create, then runs invokeSuspend on it with Unit. Each call therefore gets its own state.
 * The body never suspends and completes in a single step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GetCountCoroutine extends ArityLambda implements Function1 {
    public final TokenCounter owner;
    public final String name;
    public final String key;

    public GetCountCoroutine(TokenCounter tokenCounter, String str, String str2, Continuation2<? super GetCountCoroutine> continuation) {
        super(1, continuation);
        this.owner = tokenCounter;
        this.name = str;
        this.key = str2;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        TokenCounter tokenCounter = this.owner;
        String str = this.name;
        String str2 = this.key;
        return new GetCountCoroutine(tokenCounter, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((GetCountCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resumed result before the lookup runs.
        ResultKt.throwOnFailure(obj);
        return new Integer(((CountStore) TokenCounter.getStore(this.owner)).lookup(this.key, false).count);
    }
}
