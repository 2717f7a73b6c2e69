/*
 * Suspend lambda bound to an InteriorDesignViewModel that runs the state holder's pending task, if
 * one is set, and completes with Unit without suspending. invoke builds a fresh instance through
 * create for the given completion and drives invokeSuspend on it at once, so each call works on
 * its own copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackInvokeContinuation extends ArityLambda implements Function1 {
    public final InteriorDesignViewModel viewModel;

    public CallbackInvokeContinuation(InteriorDesignViewModel viewModel, Continuation2<? super CallbackInvokeContinuation> completion) {
        super(1, (Continuation2)completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return (Continuation2)(new CallbackInvokeContinuation(this.viewModel, completion));
    }

    @Override
    public final Object invoke(Object completion) {
        return ((CallbackInvokeContinuation)this.create((Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, so the pending task runs only on a
        // successful start.
        kotlin.ResultKt.throwOnFailure($result);
        WorkTask task = this.viewModel.stateHolder.pendingTask;
        if (task != null) {
            task.invoke();
        }

        return Unit.INSTANCE;
    }
}
