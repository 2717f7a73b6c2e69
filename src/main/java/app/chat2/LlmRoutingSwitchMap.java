/*
 * Builds a static table once, at class load, that maps the ordinals of ten LLM constants to case
 * numbers 1 to 10. Each assignment sits in its own try, so one absent constant cannot stop the
 * others.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.LLM;

/** Ordinal lookup table for switches over LLM. */
public abstract class LlmRoutingSwitchMap {
    /**
     * The numbering differs from LlmSwitchMapHolder; for example, GEMINI_25_PRO is 4 here and 8
     * there. Any LLM constant not listed reads as 0.
     */
    public static final int[] $SwitchMap$com$aiby$lib_open_ai$client$LLM;

    static {
        // The array length equals LLM.values().length, so every ordinal of the loaded enum is in
        // range.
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
            map[LLM.CLAUDE_SONNET.ordinal()] = 5;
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
            map[LLM.GPT4oMINI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[LLM.CLAUDE_HAIKU.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$aiby$lib_open_ai$client$LLM = map;
    }
}
