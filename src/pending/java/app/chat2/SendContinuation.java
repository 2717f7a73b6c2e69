/*
 * Saves ChatRequestHandler.streamResponse's state across a suspension, keeping sender, request,
 * source and flag, and re-enters streamResponse on resume.
 */
package app.chat2;

import app.chat3.ItemClickListener;
import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public final ChatRequestHandler owner;
           public Object result;
           public int state;
        /**
         * A separate saved slot from owner; owner is the instance that is re-entered.
         */
        public ChatRequestHandler sender;
        public Message.UserRequest request;
        public ItemClickListener source;
        public boolean flag;

        public SendContinuation(ChatRequestHandler owner, ContinuationImpl completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object arg) {
            this.result = arg;
            // Sets only bit 31, so state 2 becomes 0x80000002.
            this.state |= Integer.MIN_VALUE;
            // Every argument except this continuation is null or false, so the resumed call
            // depends on the values saved above.
            return owner.streamResponse(null, null, null, null, null, null, false, null, this);
        }
    }
