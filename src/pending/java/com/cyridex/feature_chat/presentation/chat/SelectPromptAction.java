/*
 * Coroutine body that applies a chosen prompt to the chat. It logs a prompts event for the current
 * chat, stores the prompt in the view model's mutable view state, then asks the view model to put
 * the prompt's text into the input. create makes a fresh copy bound to a new continuation, and
 * invoke runs that copy at once; the body returns without suspending.
 */
package com.cyridex.feature_chat.presentation.chat;

import com.cyridex.lib_prompts.model.Prompt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ArityLambda;
import unnamed.ChatAnalytics;
import unnamed.Continuation2;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;

public final class SelectPromptAction extends ArityLambda implements Function2 {
    public final ChatViewModel viewModel;
    public final Prompt prompt;

    public SelectPromptAction(ChatViewModel chatViewModel, final Prompt prompt, Continuation2<? super SelectPromptAction> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = chatViewModel;
        this.prompt = prompt;
    }

    @Override
    public final Continuation2 create(final Object obj, final Continuation2 continuation) {
        return new SelectPromptAction(this.viewModel, this.prompt, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The scope argument is only cast and never used, and the new instance's body runs
        // immediately with Unit as its result.
        return ((SelectPromptAction) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any event is logged or state is
        // changed.
        ResultKt.throwOnFailure(result);
        final ChatViewModel chatViewModel = this.viewModel;
        final ChatAnalytics analytics = chatViewModel.analytics;
        // chatId is read from the state before the prompt is stored.
        final String chatId = ((ChatViewState) chatViewModel.getViewState().getValue()).chatId;
        analytics.logEvent("chat_prompts_open", new Pair[] { new Pair("chat_id", chatId) });
        final MutableStateFlow mutableState = chatViewModel.getMutableViewState();
        Object value;
        ChatViewState chatViewState;
        Prompt selectedPrompt;
        // Retry until the selected prompt is stored atomically in the view state
        do {
            value = mutableState.getValue();
            chatViewState = (ChatViewState) value;
            selectedPrompt = this.prompt;
        } while (!mutableState.compareAndSet(value, ChatViewState.copy$default(chatViewState, null, null, null, null, selectedPrompt, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -17, 31)));
        // The input is set only after the view state already holds the prompt.
        final String text = selectedPrompt.getText();
        chatViewModel.sendAction(new ChatViewModel.ChatAction.SetInputAction(text, true));
        return Unit.INSTANCE;
    }
}
