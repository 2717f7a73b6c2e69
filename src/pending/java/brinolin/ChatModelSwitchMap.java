/*
 * Builds a table sized to GptModel's constant count with slot 1 set to 1 and the rest 0; if
 * reading GptModel.DESCRIPTOR throws NoSuchFieldError, the write is skipped and all slots stay 0.
 */
package brinolin;

import com.cyridex.feature_chat.domain.models.GptModel;

import descriptors.ModelDescriptor;

public abstract class ChatModelSwitchMap {
    public static final int[] $SwitchMap$com$aiby$feature_chat$domain$models$GptModel;

    static {
        int[] mapping = new int[GptModel.values().length];
        try {
            ModelDescriptor descriptor = GptModel.DESCRIPTOR;
            mapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$aiby$feature_chat$domain$models$GptModel = mapping;
    }
}
