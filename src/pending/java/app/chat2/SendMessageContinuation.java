/*
 * Holds ChatRequestHandler.sendRequest's state across suspensions. It saves the request parts:
 * system request, prompt, llm, chat type, user request, image settings and the chat FeatureConfig.
 * It also keeps labelA, labelB and two flags, then calls sendRequest again when resumed.
 */
package app.chat2;

import com.cyridex.feature_chat.domain.models.ChatType;
import com.cyridex.lib_image_settings.model.ImageSettings;
import com.cyridex.lib_open_ai.client.LLM;
import com.cyridex.lib_open_ai.client.Message;

import continuations.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
            public int labelA;
            public int labelB;
            public Message.SystemRequest systemRequest;
            public String prompt;
            public LLM llm;
            public ChatType chatType;
            public Message.UserRequest request;
            public Object pending;
            public ImageSettings imageSettings;
            public FeatureConfig chat;
            public boolean flag;
            public boolean savedFlag;
        public final ChatRequestHandler sender;
        public Object result;
        /**
         * Plays the role that the state field plays in the other continuations; the sign bit flags
         * a resume.
         */
        public int suspendState;

        public SendMessageContinuation(ChatRequestHandler sender, ContinuationImpl completion) {
            super(completion);
            this.sender = sender;
        }

        @Override
        public final Object invokeSuspend(Object arg) {
            this.result = arg;
            // 0x80000000 is the same bit as Integer.MIN_VALUE; for example, suspendState 3 becomes
            // 0x80000003.
            this.suspendState |= 0x80000000;
            // Placeholders fill every argument, so the resumed step takes its inputs from the
            // fields above.
            return sender.sendRequest(null, null, null, null, null, false, null, this);
        }
    }
