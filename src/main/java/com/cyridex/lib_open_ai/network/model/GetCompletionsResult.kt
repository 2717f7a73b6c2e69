/*
 * Holds one completions response: id, creation value, model name, choices, and Usage that may be
 * null.
 */
package com.cyridex.lib_open_ai.network.model

data class GetCompletionsResult(
    val id: String,
    val created: Long,
    val model: String,
    val choices: List<Choice>,
    val usage: Usage?,
)
