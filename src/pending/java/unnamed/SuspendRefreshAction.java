/*
 * Two-argument suspend lambda, taking a coroutine scope and a continuation. Its body asks the
 * config's refresher to refresh and returns Unit without suspending. Each invoke makes a new
 * instance for the given continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendRefreshAction extends ArityLambda implements Function2 {
    public final ModelConfig owner;




    public SuspendRefreshAction(ModelConfig config, Continuation2 continuation) {
        super(2, continuation);
        owner = config;

    }

    @Override
    public Continuation2 create(Object scope, Continuation2 continuation) {
        return new SuspendRefreshAction(owner, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is only cast and never kept, so a wrong type fails here.
        return ((SuspendRefreshAction) create((CoroutineScope2) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        pn4 coroutineSuspended = pn4.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the refresh runs.
        ResultKt.throwOnFailure(result);
        owner.refresher.refresh();
        return Unit.INSTANCE;
    }



}
