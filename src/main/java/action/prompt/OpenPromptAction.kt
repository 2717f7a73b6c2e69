/*
 * Carries the Prompt that an open-prompt action refers to.
 */
package action.prompt

import com.cyridex.lib_prompts.model.Prompt

data class OpenPromptAction(
    val prompt: Prompt,
)
