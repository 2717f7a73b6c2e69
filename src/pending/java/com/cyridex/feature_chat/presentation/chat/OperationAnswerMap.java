/*
 * Maps each Message.OperationAnswer.OperationType, by ordinal, to a case number from 1 to 4 for
 * use in switch statements; a slot with no case number reads 0.
 */
package com.cyridex.feature_chat.presentation.chat;

import com.cyridex.lib_api_core.client.Message;

/** Switch map from operation types of an operation answer to case indices. */
public abstract class OperationAnswerMap {
    public static final int[] $SwitchMap$com$aiby$lib_api_core$client$Message$OperationAnswer$OperationType;

    static {
        // The array is sized from the enum's constant count at runtime, so indexing by any ordinal
        // stays in range.
        int[] ordinals = new int[Message.OperationAnswer.OperationType.values().length];
        try {
            // Each assignment has its own try, so a constant that is absent at runtime raises
            // NoSuchFieldError and leaves only its own slot at 0 instead of failing class
            // initialization.
            ordinals[Message.OperationAnswer.OperationType.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Message.OperationAnswer.OperationType.IMAGE_TRANSFORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Message.OperationAnswer.OperationType.IMAGE_GENERATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Message.OperationAnswer.OperationType.DEEP_RESEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_api_core$client$Message$OperationAnswer$OperationType = ordinals;
    }
}
