/*
 * Turns a tap on a file message into an analytics event and, for URL-backed files, a navigation
 * action, calling into the bound ChatViewModel receiver. invoke casts the argument, logs the tap
 * with the source's analytics name, then switches on the source. Only URL_MASTER with a non-null
 * web source sends an OpenUrlAction to the view model.
 */
package com.cyridex.feature_chat.presentation.chat;

import com.cyridex.lib_api_core.client.Message;
import com.cyridex.lib_api_core.client.WebSource;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatAnalytics;
import unnamed.FunctionReference;

public final class FileMessageClickedFunction extends FunctionReference implements Function1 {
    public FileMessageClickedFunction(Object obj) {
        super(1, obj, ChatViewModel.class, "onFileMessageClicked", "onFileMessageClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem$ChatMessageItem$FileMessageItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ChatItem.ChatMessageItem.FileMessageItem fileMessageItem = (ChatItem.ChatMessageItem.FileMessageItem) obj;
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        final ChatAnalytics chatAnalytics = chatViewModel.analytics;
        final String platformName = fileMessageItem.getFileMessage().getSource().getAnalyticsName();
        // The event is logged before the switch, so taps on every source are counted, even those
        // that open nothing.
        chatAnalytics.logEvent("file_message_tap", new Pair[] { new Pair<>("type", platformName) });
        final Message.FileMessage.Source source = fileMessageItem.getFileMessage().getSource();
        switch (source) {
            case URL_MASTER: {
                final WebSource webSource = fileMessageItem.getFileMessage().getWebSource();
                // A URL_MASTER file without a web source sends no action, so the tap is only
                // logged.
                if (webSource != null) {
                    chatViewModel.sendAction(new ChatViewModel.ChatAction.OpenUrlAction(webSource.getUrl()));
                    break;
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
