/*
 * Top-level container holding the ordered list of assistant categories.
 */
package com.cyridex.lib_prompts.model

data class AssistantPromptsTree(
    val categories: List<AssistantCategory>,
)
