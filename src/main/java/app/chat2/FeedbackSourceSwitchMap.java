/*
 * Builds two static tables, each filled once when the class loads, that turn an enum ordinal into
 * a small case number. One table is for bot answer feedback and the other is for file message
 * source.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.Message;

/** Ordinal lookup tables for switches over feedback and file source values. */
public abstract class FeedbackSourceSwitchMap {
    /**
     * Indexed by Feedback ordinal: LIKE gives 1, DISLIKE gives 2, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$BotAnswer$Feedback;
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source;

    static {
        int[] feedbackMap = new int[Message.BotAnswer.Feedback.values().length];
        // NoSuchFieldError arises when the loaded enum lacks the named constant; catching it
        // leaves that slot at 0, so the class still initializes.
        try {
            feedbackMap[Message.BotAnswer.Feedback.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackMap[Message.BotAnswer.Feedback.DISLIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$Message$BotAnswer$Feedback = feedbackMap;
        // The case numbers are local to this table and differ from those in
        // FileSourceChatTypeSwitchMap.
        int[] sourceMap = new int[Message.FileMessage.Source.values().length];
        try {
            sourceMap[Message.FileMessage.Source.YOUTUBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Message.FileMessage.Source.URL_MASTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[Message.FileMessage.Source.DOC_MASTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$Message$FileMessage$Source = sourceMap;
    }
}
