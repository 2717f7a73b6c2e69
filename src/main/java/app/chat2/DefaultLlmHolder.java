/*
 * Exposes GPT4oMINI as the package-wide default LLM constant.
 */
package app.chat2;

import com.cyridex.lib_open_ai.client.LLM;

public abstract class DefaultLlmHolder {
    public static final LLM DEFAULT_MODEL = LLM.GPT4oMINI;
}
