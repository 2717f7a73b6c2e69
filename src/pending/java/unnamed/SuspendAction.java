/*
 * Suspend lambda that runs action once, with no suspension point. invoke builds a fresh copy bound
 * to the given continuation and starts it with Unit. invokeSuspend first rethrows a failed result,
 * then calls action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends ArityLambda implements Function2 {
    public final Function0 action;

    public SuspendAction(Function0<Unit> function0, Continuation2<? super SuspendAction> continuation) {
        // Arity 2 matches the scope-and-continuation shape of invoke.
        super(2, (Continuation2) continuation);
        this.action = function0;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SuspendAction(this.action, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendAction) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
