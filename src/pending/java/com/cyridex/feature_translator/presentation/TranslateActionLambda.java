/*
 * Coroutine body that completes a language choice. invoke builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend with Unit. invokeSuspend rethrows a failed
 * result, updates the view model state through a CallbackInvoker wrapping the chosen LanguageItem,
 * and sends a CloseAction carrying that language's code. It returns Unit directly, without
 * suspending.
 */
package com.cyridex.feature_translator.presentation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ArityLambda;
import unnamed.CallbackInvoker;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.LanguageItem;
import unnamed.SuspendMarkers;

public final class TranslateActionLambda extends ArityLambda implements Function2 {
    public final LanguageItem request;
    public final TranslationLanguageListViewModel viewModel;

    public TranslateActionLambda(TranslationLanguageListViewModel translationLanguageListViewModel, LanguageItem languageItem, Continuation2<? super TranslateActionLambda> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = translationLanguageListViewModel;
        this.request = languageItem;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Gives each continuation its own instance. The first argument is not used.
        return new TranslateActionLambda(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateActionLambda) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state update and the close
        // action.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(new CallbackInvoker(this.request, 16));
        this.viewModel.sendAction(new TranslationLanguageListViewModel.Action.CloseAction(this.request.language.code));
        return Unit.INSTANCE;
    }
}
