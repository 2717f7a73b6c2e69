/*
 * Suspend-lambda body that receives a coroutine scope and launches two jobs on it for the same
 * view model: ChatPrimaryJob first, then ChatSecondaryJob. It returns the second launch's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedLaunchContinuation extends ArityLambda implements Function2 {
    public Object scope;
    public final ChatViewModel2 viewModel;

    public ScopedLaunchContinuation(ChatViewModel2 chatViewModel, Continuation2<? super ScopedLaunchContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ScopedLaunchContinuation scopedLaunchContinuation = new ScopedLaunchContinuation(this.viewModel, continuation);
        scopedLaunchContinuation.scope = obj;
        return scopedLaunchContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always goes through create, then runs the body with Unit as the resume value.
        return ((ScopedLaunchContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any job is launched.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
        ChatViewModel2 chatViewModel = this.viewModel;
        SharedSupport.launch(coroutineScope, null, null, new ChatPrimaryJob(chatViewModel, null), 3);
        return SharedSupport.launch(coroutineScope, null, null, new ChatSecondaryJob(chatViewModel, null), 3);
    }
}
