/*
 * Holds nullable content and reasoningContent strings, and ChoiceStreamed carries one of these.
 */
package com.cyridex.lib_open_ai.network.model

internal data class Delta(
    val content: String?,
    val reasoningContent: String?,
)
