/*
 * Adapts ChatViewModel.onInfoMessageClicked to a one-argument Kotlin function. invoke casts its
 * argument to an info message item, builds a click callback and a completion callback bound to the
 * view model, and launches InfoMessageClickCoroutine on the view model's info message handler.
 */
package com.cyridex.feature_chat.presentation.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BoundMethodReference;
import unnamed.CoroutineScope2;
import unnamed.InfoMessageClickCoroutine;
import unnamed.InfoMessageHandler;
import unnamed.RuntimeHelpers;

/** Bound reference to ChatViewModel.onInfoMessageClicked(InfoMessageItem). */
public final class InfoMessageClickedReference extends BoundMethodReference implements Function1 {
        public InfoMessageClickedReference(Object owner) {
            super(1, owner, ChatViewModel.class, "onInfoMessageClicked",
                "onInfoMessageClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem$InfoMessageItem;)V", 0);
        }

        @Override
        public final Object invoke(Object p1) {
            ChatItem.InfoMessageItem item = (ChatItem.InfoMessageItem) p1;
            ChatViewModel viewModel = (ChatViewModel) this.receiver;
            InfoMessageHandler handler = viewModel.infoMessageHandler;
            // Both callbacks keep the view model, and the coroutine receives them together with
            // the item and the handler.
            InfoMessageClickCallback clickCallback = new InfoMessageClickCallback(viewModel, null);
            InfoMessageCompletionCallback completionCallback = new InfoMessageCompletionCallback(viewModel, null);
            CoroutineScope2 scope = handler.scope();
            // If the handler has no scope, the click is dropped without error and invoke still
            // returns Unit.
            if (scope != null) {
                RuntimeHelpers.launch(scope, handler.dispatcher, null,
                    new InfoMessageClickCoroutine(item, handler, completionCallback, clickCallback, null), 2);
            }
            return Unit.INSTANCE;
        }
    }
