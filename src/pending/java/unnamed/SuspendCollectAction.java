/*
 * Single-argument suspend lambda whose only argument is the continuation. When run, it asks the
 * view model to open the detail of one inspiration item, passing the item's id and category.
 * invoke builds a fresh copy bound to that continuation and runs its body at once with Unit. The
 * body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendCollectAction extends ArityLambda implements Function1 {
    public final CreativeLabViewModel owner;
    public final InspirationItem params;

    public SuspendCollectAction(CreativeLabViewModel viewModel, InspirationItem item, Continuation2 continuation) {
        super(1, continuation);
        owner = viewModel;
        params = item;
    }

    @Override
    public Continuation2 create(Continuation2 continuation) {
        // The copy shares the same view model and item; only the continuation differs.
        return new SuspendCollectAction(owner, params, continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((SuspendCollectAction) create((Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        pn4 coroutineSuspended = pn4.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any action reaches the view model.
        ResultKt.throwOnFailure(result);
        InspirationItem params = this.params;
        CreativeLabViewModel.CreativeLabAction.OpenInspirationDetailAction action = new CreativeLabViewModel.CreativeLabAction.OpenInspirationDetailAction(params.id, params.category);
        int i = CreativeLabViewModel.DEFAULT_BATCH_SIZE;
        // onAction is called synchronously within this step, and then Unit is returned.
        owner.onAction(action);
        return Unit.INSTANCE;
    }
}
