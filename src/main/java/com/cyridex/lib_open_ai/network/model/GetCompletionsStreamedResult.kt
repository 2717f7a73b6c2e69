/*
 * Carries one piece of a streamed completion: choices, an optional data payload, or a ping.
 */
package com.cyridex.lib_open_ai.network.model

/**
 * All fields have defaults, so it can be built with no arguments.
 */
internal data class GetCompletionsStreamedResult(
    val id: String = "",
    val created: Long = 0,
    val model: String = "",
    val choices: List<ChoiceStreamed> = emptyList(),
    val data: ResponseData? = null,
    val ping: Boolean? = null,
)
