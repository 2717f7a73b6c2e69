/*
 * Like Choice, but holds a partial Delta in place of a whole Message.
 */
package com.cyridex.lib_api_core.network.model

data class ChoiceStreamed(
    val delta: Delta,
    val index: Int,
    val logprobs: Int?,
    val finishReason: String?,
)
