/*
 * Holds the suspended state of a coroutine that updates a bot answer in a chat: the resume result,
 * the label, and the locals it keeps across suspension points. When resumed, invokeSuspend stores
 * the result, sets the sign bit of label to mark the call as a resumption, and calls
 * updateBotAnswer again with null arguments and this object.
 */
package unnamed;

import com.cyridex.lib_api_core.client.Message;

import java.util.List;

public final class ChatSendContinuation extends Continuation3 {
    public Object result;
    public int label;
    public List messages;
    public List updatedMessages;
    public com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem chatState;
    public String text;
    public Message.BotAnswer botAnswer;
    public Message.BotAnswer updatedAnswer;
    public com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem pendingState;
    public boolean isRetry;
    public int index;
    public int count;

    public ChatSendContinuation(Continuation2<? super ChatSendContinuation> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting Integer.MIN_VALUE leaves the lower bits of the label unchanged.
        this.label |= Integer.MIN_VALUE;
        return com.cyridex.feature_chat.presentation.chat.ChatMessagesKt.updateBotAnswer(null, null, false, null, null, this);
    }
}
