/*
 * Handles a tap on a bot message's reasoning collapse control. It logs an analytics event, then
 * gives the bound view model a state update built from the view model and the tapped item.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FunctionReference;
import unnamed.SwitchLambda3;

public final class ReasoningCollapseFunction extends FunctionReference implements Function1 {
    public ReasoningCollapseFunction(Object obj) {
        super(1, obj, ChatViewModel.class, "onReasoningCollapseClicked", "onReasoningCollapseClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem$ChatMessageItem$BotMessageItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ChatItem.ChatMessageItem.BotMessageItem botMessageItem = (ChatItem.ChatMessageItem.BotMessageItem) obj;
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        chatViewModel.getClass();
        // The label is the opposite of the current flag, read before updateState runs: a collapsed
        // item logs "full" and an expanded one logs "minimized".
        chatViewModel.analytics.logEvent("collapse_reasoning_tap", new Pair<>("state", botMessageItem.isReasoningCollapsed ? "full" : "minimized"));
        chatViewModel.updateState(new SwitchLambda3(14, chatViewModel, botMessageItem));
        return Unit.INSTANCE;
    }
}
