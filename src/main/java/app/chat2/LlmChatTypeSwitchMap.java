/*
 * Builds two lookup tables once, when the class is first initialized. Each table turns an LLM or
 * ChatType constant's ordinal into a small case number for switch statements. Each table is sized
 * to the enum's current values() length, so any slot that gets no entry stays 0, which no case
 * number uses. The LLM table numbers ten constants from 1 to 10, and the ChatType table numbers
 * only ASSISTANT, as 1.
 */
package app.chat2;

import com.cyridex.feature_chat.domain.models.ChatType;
import com.cyridex.lib_open_ai.client.LLM;

public abstract class LlmChatTypeSwitchMap {
    /**
     * Indexed by LLM.ordinal(); for example, GEMINI_25_PRO maps to 4. The same constants get
     * different numbers in the other LLM tables, so each table pairs only with the switch written
     * against its own numbering.
     */
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$LLM;
    /**
     * Indexed by ChatType.ordinal(). ASSISTANT yields 1 and every other constant yields 0.
     */
    public static final int[] $SwitchMap$com$aiby$feature_chat$domain$models$ChatType;

    static {
        // Constants missing from the enum at runtime are skipped.
        int[] llmMap = new int[LLM.values().length];
        try {
            llmMap[LLM.GPT4o.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.GPT5MINI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.GPTo4MINI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.GEMINI_25_PRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.CLAUDE_SONNET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.DEEP_SEEK_R1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.PERPLEXITY_SONAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.GPT4oMINI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            llmMap[LLM.CLAUDE_HAIKU.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all entries are written, so class initialization publishes the
        // complete table.
        $SwitchMap$com$aiby$lib_open_ai$client$LLM = llmMap;
        int[] chatTypeMap = new int[ChatType.values().length];
        try {
            chatTypeMap[ChatType.ASSISTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$feature_chat$domain$models$ChatType = chatTypeMap;
    }
}
