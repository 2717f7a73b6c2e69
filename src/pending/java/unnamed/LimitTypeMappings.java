/*
 * Precomputes lookup tables from enum ordinals to small case numbers, one for limit answer types
 * and one for message limit reasons, for use by switch statements.
 */
package unnamed;

import com.cyridex.lib_api_core.client.Message;

public abstract class LimitTypeMappings {
    public static final int[] $SwitchMap$com$aiby$lib_api_core$client$Message$LimitAnswer$Type;
    public static final int[] $SwitchMap$unnamed$MessageLimit$Reason;

    // Maps enum constants to switch indices; constants missing at runtime are skipped.
    static {
        // Each array is sized by values().length; constants that are not listed keep 0, which a
        // switch reads as its default case.
        int[] is = new int[Message.LimitAnswer.Type.values().length];
        try {
            is[Message.LimitAnswer.Type.IMAGE_GENERATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_api_core$client$Message$LimitAnswer$Type = is;
        // Reasons map in order: the daily pro model limit to 1, the pro model limit to 2, and the
        // free chat limit to 3.
        int[] is1 = new int[MessageLimit.Reason.values().length];
        try {
            is1[MessageLimit.Reason.PRO_MODEL_DAILY_MESSAGES_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MessageLimit.Reason.PRO_MODEL_MESSAGES_LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MessageLimit.Reason.FREE_CHAT_MESSAGES_LIMIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MessageLimit$Reason = is1;
    }
}
