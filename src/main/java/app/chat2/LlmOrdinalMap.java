/*
 * Builds one table, once at class initialization, that maps each LLM constant's ordinal to a case
 * number from 1 to 10. Slots for constants given no number stay 0. The numbering differs from the
 * other LLM tables; here GPT4oMINI is 5 and CLAUDE_SONNET is 10.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.LLM;

public abstract class LlmOrdinalMap {
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$LLM;

    static {
        // Constants missing from the enum at runtime are skipped.
        int[] map = new int[LLM.values().length];
        try {
            map[LLM.GPT4o.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GPT5MINI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GPTo4MINI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GEMINI_25_PRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GPT4oMINI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.DEEP_SEEK_R1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.PERPLEXITY_SONAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.CLAUDE_HAIKU.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.CLAUDE_SONNET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Assigned after every entry is set, so readers never see a half-filled array.
        $SwitchMap$com$aiby$lib_open_ai$client$LLM = map;
    }
}
