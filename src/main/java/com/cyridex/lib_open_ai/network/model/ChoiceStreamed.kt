/*
 * Holds one streamed choice: a Delta, its index, logprobs and an optional finishReason.
 */
package com.cyridex.lib_open_ai.network.model

internal data class ChoiceStreamed(
    val delta: Delta,
    val index: Int,
    val logprobs: Int?,
    val finishReason: String?,
)
