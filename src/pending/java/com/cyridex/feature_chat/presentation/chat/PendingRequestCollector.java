/*
 * Acts on each value from the flow it collects; the value itself is ignored and serves only as a
 * trigger. If the view model has a retry pending, it finds the first UserMessageItem marked
 * notSent in the current state's items. It then sends that message's stored request again through
 * sendChatMessage$default.
 */
package com.cyridex.feature_chat.presentation.chat;

import com.cyridex.lib_api_core.client.Message;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.Continuation2;
import unnamed.CoroutineSingletons;

/** Resends the first not sent user message while a retry is pending. */
public final class PendingRequestCollector implements FlowCollector {
    public final ChatViewModel viewModel;

    public PendingRequestCollector(ChatViewModel chatViewModel) {
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object pending;
        // Without a pending retry the emission is dropped, so a trigger alone never resends
        // anything.
        if (!this.viewModel.isRetryPending) {
            return Unit.INSTANCE;
        }
        Iterable iterable = ((ChatViewModel.ChatViewState) this.viewModel.getState().getValue()).items;
        // User messages are collected in list order, so the search below finds the earliest unsent
        // one.
        ArrayList userMessages = new ArrayList();
        for (Object item : iterable) {
            if (item instanceof ChatItem.MessageItem.UserMessageItem) {
                userMessages.add(item);
            }
        }
        Iterator it = userMessages.iterator();
        while (true) {
            if (!it.hasNext()) {
                pending = null;
                break;
            }
            Object next = it.next();
            if (((ChatItem.MessageItem.UserMessageItem) next).notSent) {
                pending = next;
                break;
            }
        }
        // pending stays null when there are no user messages or when every user message was sent;
        // in both cases nothing is resent.
        ChatItem.MessageItem.UserMessageItem userMessageItem = (ChatItem.MessageItem.UserMessageItem) pending;
        if (userMessageItem == null) {
            return Unit.INSTANCE;
        }
        Message.UserRequest userRequest = userMessageItem.userRequest;
        // An unsent item with no stored request cannot be rebuilt, so the collector returns
        // without trying any later unsent item.
        if (userRequest == null) {
            return Unit.INSTANCE;
        }
        // Text, display text and payload are all taken from the stored request.
        Object result = ChatViewModel.sendChatMessage$default(this.viewModel, userRequest.getText(), userRequest.getDisplayText(), userRequest.getPayload(), false, false, continuation, 16);
        // A suspended send returns the suspension marker so the collector resumes later; otherwise
        // emit completes with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
