/*
 * Builds a table indexed by SystemMessageType ordinal: GPT4_PRO_DAILY_MESSAGES_LIMIT maps to 1 and
 * other constants to 0, and if that constant is missing, the NoSuchFieldError is swallowed and all
 * slots stay 0.
 */
package brinolin;

import com.cyridex.feature_chat.domain.models.SystemMessageType;

public abstract class SystemMessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$aiby$feature_chat$domain$models$SystemMessageType;

    static {
        int[] mapping = new int[SystemMessageType.values().length];
        try {
            mapping[SystemMessageType.GPT4_PRO_DAILY_MESSAGES_LIMIT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$aiby$feature_chat$domain$models$SystemMessageType = mapping;
    }
}
