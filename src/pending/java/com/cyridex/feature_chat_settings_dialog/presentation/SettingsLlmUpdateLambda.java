/*
 * A two-argument suspend lambda, run in a coroutine scope, that stores the chosen LLM in the chat
 * settings state and closes the sheet when the user is a pro user. create copies the view model
 * and LLM into a new instance bound to the continuation, invoke runs that instance with Unit, and
 * invokeSuspend finishes without suspending.
 */
package com.cyridex.feature_chat_settings_dialog.presentation;

import com.cyridex.lib_api_core.client.LLM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;

public final class SettingsLlmUpdateLambda extends ArityLambda implements Function2 {
    public final BaseChatSettingsViewModel viewModel;
    public final LLM llm;

    public SettingsLlmUpdateLambda(BaseChatSettingsViewModel baseChatSettingsViewModel, LLM llm, Continuation2<? super SettingsLlmUpdateLambda> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = baseChatSettingsViewModel;
        this.llm = llm;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SettingsLlmUpdateLambda(this.viewModel, this.llm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; the new instance does not keep it.
        return ((SettingsLlmUpdateLambda) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseChatSettingsViewModel baseChatSettingsViewModel = this.viewModel;
        baseChatSettingsViewModel.getClass();
        MutableStateFlow mutableStateFlow = baseChatSettingsViewModel.getMutableState();
        Object value;
        // compareAndSet is retried against the latest value until it wins, so a concurrent update
        // is re-read and merged with this llm instead of being lost.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), BaseChatSettingsViewModel.ChatSettingsViewState.copy$default((BaseChatSettingsViewModel.ChatSettingsViewState) value, this.llm, false, 14))) {
        }
        // CloseAction is sent only to pro users; for other users the sheet stays open showing the
        // new selection.
        if (baseChatSettingsViewModel.isProUser()) {
            baseChatSettingsViewModel.sendAction(BaseChatSettingsViewModel.ChatSettingsAction.CloseAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
