/*
 * A coroutine body that stores a message string into ChatViewModel's view state. invoke builds a
 * fresh instance with the given continuation through create and runs invokeSuspend straight away.
 * invokeSuspend rethrows a failed resume result, then swaps the state flow's value for a copy of
 * the current ChatViewState carrying this message. It retries until the compare-and-set succeeds
 * and finishes without suspending.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ArityLambda;
import unnamed.BaseViewModel;
import unnamed.Continuation2;
import unnamed.CoroutineMarkers;
import unnamed.CoroutineScope2;

/** Writes the given message into the chat view state. */
public final class ChatStateUpdater extends ArityLambda implements Function2 {
    public final ChatViewModel viewModel;
    /**
     * The view model and the message are captured at construction, and create copies them into
     * each new instance.
     */
    public final String message;

    public ChatStateUpdater(ChatViewModel owner, String msg, Continuation2<? super ChatStateUpdater> cont) {
        super(2, (Continuation2) cont);
        this.viewModel = owner;
        this.message = msg;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cont) {
        return new ChatStateUpdater(this.viewModel, this.message, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatStateUpdater) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarkers marker = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        BaseViewModel base = viewModel;
        base.getClass();
        MutableStateFlow s = base.stateFlow();
        Object old;
        // Each retry rebuilds the copy from the value just read, so changes that other writers
        // made to other fields in between are kept.
        while (!s.compareAndSet(old = s.getValue(),
                ChatViewModel.ChatViewState.copy((ChatViewModel.ChatViewState) old, null, null, null, null, null, null, false, false, false, null, false, false, null,
                null, null, null, null, null, null, null, message, false, false, false, false, false, false, null, null, 0,
                false, null, null, -8388609, 31))) {
        }
        return Unit.INSTANCE;
    }
}
