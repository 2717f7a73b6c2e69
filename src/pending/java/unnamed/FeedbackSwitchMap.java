/*
 * Lookup tables that turn enum ordinals into dense case numbers for switches on feedback values
 * and on file-message sources. Each table is sized to the enum's current value count. Listed
 * constants get 1, 2 or 3, and every other slot stays 0.
 */
package unnamed;

import com.cyridex.lib_api_core.client.Message;

public abstract class FeedbackSwitchMap {
    public static final int[] $SwitchMap$com$aiby$lib_api_core$client$Message$BotAnswer$Feedback;
    public static final int[] $SwitchMap$com$aiby$lib_api_core$client$Message$FileMessage$Source;

    static {
        int[] feedbackMap = new int[Message.BotAnswer.Feedback.values().length];
        // A constant missing at runtime raises NoSuchFieldError. It is swallowed so that class
        // initialisation still succeeds, and that slot stays 0.
        try {
            feedbackMap[Message.BotAnswer.Feedback.LIKE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            feedbackMap[Message.BotAnswer.Feedback.DISLIKE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$aiby$lib_api_core$client$Message$BotAnswer$Feedback = feedbackMap;
        // Sources are numbered in listing order, 1 to 3.
        int[] sourceMap = new int[Message.FileMessage.Source.values().length];
        try {
            sourceMap[Message.FileMessage.Source.YOUTUBE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            sourceMap[Message.FileMessage.Source.URL_MASTER.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            sourceMap[Message.FileMessage.Source.DOC_MASTER.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$aiby$lib_api_core$client$Message$FileMessage$Source = sourceMap;
    }
}
