/*
 * Prompts grouped by category, which findPrompt searches by id.
 */
package com.cyridex.lib_prompts.model

data class PromptsTree(
    val categories: List<Category>,
)
