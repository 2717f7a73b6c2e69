/*
 * Navigation request to open chat with a prompt, tagged with a source string; equality, hashing
 * and text form all use both fields, so two requests with the same prompt and source compare
 * equal.
 */
package app.chat

import com.cyridex.lib_prompts.model.AssistantPrompt

public class NavigateToChatAction(
    public val prompt: AssistantPrompt,
    public val source: String,
) : NavigationAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToChatAction) return false

        if (prompt != other.prompt) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prompt.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String =
        "NavigateToChatAction(prompt=$prompt, source=$source)"
}
