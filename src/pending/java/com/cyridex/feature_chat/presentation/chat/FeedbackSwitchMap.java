/*
 * Builds a lookup from each Message.BotAnswer.Feedback ordinal to a case number for switch
 * statements: LIKE gives 1, DISLIKE gives 2, and every other constant keeps 0.
 */
package com.cyridex.feature_chat.presentation.chat;

import com.cyridex.lib_api_core.client.Message;

/** Switch indexes for bot answer feedback values. */
public abstract class FeedbackSwitchMap {
    public static final int[] $SwitchMap$com$aiby$lib_api_core$client$Message$BotAnswer$Feedback;

    static {
        int[] is = new int[Message.BotAnswer.Feedback.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so its slot stays 0 instead
        // of breaking class initialization.
        try {
            is[Message.BotAnswer.Feedback.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Message.BotAnswer.Feedback.DISLIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_api_core$client$Message$BotAnswer$Feedback = is;
    }
}
