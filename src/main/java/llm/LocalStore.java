package llm;

import com.cyridex.lib_open_ai.client.LLM;

/**
 * Holds one mutable LLM reference, null until something assigns it.
 */
public final class LocalStore {
    public LLM llm;
}
