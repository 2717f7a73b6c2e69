/*
 * Fills a static table at class load that maps each of ten LLM constants, by ordinal, to a case
 * number from 1 to 10, and leaves 0 for any other constant.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.LLM;

/** Ordinal lookup table for switches over LLM. */
public abstract class LlmSwitchMapHolder {
    /**
     * Covers the same ten models as LlmRoutingSwitchMap in a different order: CLAUDE_SONNET is 3
     * here and 5 there, while GPT4oMINI (9) and CLAUDE_HAIKU (10) match.
     */
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$LLM;

    static {
        int[] map = new int[LLM.values().length];
        // Catching NoSuchFieldError lets class initialization continue when the loaded LLM enum
        // lacks a constant; that slot stays 0.
        try {
            map[LLM.GPT4o.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GPT5MINI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.CLAUDE_SONNET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.DEEP_SEEK_R1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.PERPLEXITY_SONAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GPTo4MINI.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GEMINI_25_PRO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.GPT4oMINI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.CLAUDE_HAIKU.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$LLM = map;
    }
}
