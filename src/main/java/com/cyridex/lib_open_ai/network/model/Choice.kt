/*
 * Immutable value pairing a Message with its index; logprobs and finishReason may be null.
 */
package com.cyridex.lib_open_ai.network.model

data class Choice(
    val message: Message,
    val index: Int,
    val logprobs: Int?,
    val finishReason: String?,
)
