/*
 * Forwards a long click on a chat message to modelCatalog.handleLongClick on the bound
 * ChatViewModel and always answers true.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.jvm.functions.Function1;

import unnamed.FunctionReference;

public final class ItemLongClickFunction extends FunctionReference implements Function1 {
    public ItemLongClickFunction(Object obj) {
        super(1, obj, ChatViewModel.class, "onItemLongClicked", "onItemLongClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem$ChatMessageItem;)Z", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ChatItem.ChatMessageItem chatMessageItem = (ChatItem.ChatMessageItem) obj;
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        // Its only effect is to throw NullPointerException on a null receiver before the catalog
        // is touched.
        chatViewModel.getClass();
        chatViewModel.modelCatalog.handleLongClick(chatMessageItem);
        return Boolean.TRUE;
    }
}
