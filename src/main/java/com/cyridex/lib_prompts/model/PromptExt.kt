/*
 * Flattens every category's prompts and returns the first one whose id matches, or null when none
 * does.
 */
package com.cyridex.lib_prompts.model

fun AssistantPromptsTree.findAssistantPrompt(assistantPromptId: String): AssistantPrompt? {
    return categories.flatMap { it.prompts }.firstOrNull { it.id == assistantPromptId }
}

fun PromptsTree.findPrompt(promptId: String): Prompt? {
    return categories.flatMap { it.prompts }.firstOrNull { it.id == promptId }
}
