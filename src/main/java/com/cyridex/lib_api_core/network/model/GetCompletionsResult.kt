/*
 * Holds one non-streamed completion reply: its choices and optional token usage.
 */
package com.cyridex.lib_api_core.network.model

data class GetCompletionsResult(
    val id: String,
    val created: Long,
    val model: String,
    val choices: List<Choice>,
    val usage: Usage?,
)
