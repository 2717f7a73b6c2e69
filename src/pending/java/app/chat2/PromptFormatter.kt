/*
 * Fills numbered placeholders in a prompt's text with caller-supplied strings, applying one
 * replacement per extra string.
 */
package app.chat2

import com.cyridex.lib_prompts.model.Prompt
import promptprocessor.PromptProcessor

class PromptFormatter(val processor: PromptProcessor) {
    fun format(prompt: Prompt, vararg additionalPrompts: String): String {
        val combinedPrompts = (listOf(prompt.text) + additionalPrompts)

        // Replaces each {placeholderN} in the prompt text with the N-th argument
        return combinedPrompts
            .withIndex()
            .fold<IndexedValue<String>, String?>(null) { formatted, (idx, p) ->
                if (idx == 0) {
                    // Index 0 is the prompt text itself, so it seeds the result.
                    p
                } else {
                    // For example, "Hi {placeholder1}" with "Bob" gives "Hi Bob"; a placeholder
                    // without a matching argument stays unchanged.
                    formatted!!.replace("{placeholder$idx}", p)
                }
            } ?: prompt.text
    }
}
