/*
 * Lookup table from a feedback constant's ordinal to a switch case number: LIKE gives 1, DISLIKE
 * gives 2, and any other constant stays 0.
 */
package app.chat3;

import com.cyridex.lib_open_ai.client.Message;

public abstract class BotFeedbackMapping {
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$BotAnswer$Feedback;

    static {
        int[] map = new int[Message.BotAnswer.Feedback.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            map[Message.BotAnswer.Feedback.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Message.BotAnswer.Feedback.DISLIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$Message$BotAnswer$Feedback = map;
    }
}
