/*
 * Adapts ChatViewModel.onActionClicked to a two-argument Kotlin function. invoke casts its
 * arguments to a chat message item and an interaction type, then starts an
 * OnActionClickedCoroutine in the view model's scope on its workContext.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.BoundMethodReference;
import unnamed.InteractionType;
import unnamed.RuntimeHelpers;
import unnamed.ViewModelScope;

/** Bound reference to ChatViewModel.onActionClicked(ChatMessageItem, InteractionType). */
public final class ActionClickedReference extends BoundMethodReference implements Function2 {
        public ActionClickedReference(Object owner) {
            super(2, owner, ChatViewModel.class, "onActionClicked",
                "onActionClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem$ChatMessageItem;Lcom/cyridex/feature_chat/presentation/interaction/InteractionType;)V", 0);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            ChatItem.ChatMessageItem item = (ChatItem.ChatMessageItem) p1;
            InteractionType interactionType = (InteractionType) p2;
            ChatViewModel viewModel = (ChatViewModel) this.receiver;
            // launch returns at once and the click is handled later, so the caller gets Unit
            // before the coroutine has done any work.
            RuntimeHelpers.launch(ViewModelScope.get(viewModel), viewModel.workContext, null,
                new OnActionClickedCoroutine(viewModel, item, interactionType, null), 2);
            return Unit.INSTANCE;
        }
    }
