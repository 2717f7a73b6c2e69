/*
 * Numbered action text with an optional separate string for display.
 */
package com.cyridex.lib_prompts.model

data class PredefinedAction(
    val id: Int,
    val text: String,
    val displayText: String?,
)
