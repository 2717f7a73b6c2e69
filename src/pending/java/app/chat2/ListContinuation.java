/*
 * Holds ChatSettingsProvider.getChatSettings' state across a suspension, with messages and llm
 * saved for later steps, and calls that method again on resume.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.LLM;

import continuations.ContinuationImpl;

import java.util.ArrayList;

public final class ListContinuation extends ContinuationImpl {
        public final ChatSettingsProvider owner;
        public ArrayList messages;
        public Object result;
        public int state;
        public LLM llm;
        public ListContinuation(ChatSettingsProvider owner, ContinuationImpl completion) {
            super(completion);
            this.owner = owner;
        }
        @Override
        public final Object invokeSuspend(Object arg) {
            this.result = arg;
            // The low 31 bits keep the resume point; only the sign bit is added, so 1 becomes
            // 0x80000001.
            this.state |= Integer.MIN_VALUE;
            // This continuation is the method's only argument, so its fields carry everything kept
            // between steps.
            return owner.getChatSettings(this);
        }
    }
