/*
 * A one-argument suspend lambda that calls startPromptsRefresh(false) on its ChatViewModel and
 * completes without suspending. create binds a new instance to the given continuation, and invoke
 * runs that instance at once with Unit as input.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.CoroutineSingletons;

public final class ResetFlagLambda extends ArityLambda implements Function1 {
    public final ChatViewModel viewModel;

    public ResetFlagLambda(ChatViewModel chatViewModel, Continuation2<? super ResetFlagLambda> continuation) {
        super(1, (Continuation2) continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new ResetFlagLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call creates its own instance, so the continuation passed in is the only one the
        // run is bound to.
        return ((ResetFlagLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the view model is called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.startPromptsRefresh(false);
        return Unit.INSTANCE;
    }
}
