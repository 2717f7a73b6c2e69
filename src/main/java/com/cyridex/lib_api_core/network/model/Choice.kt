/*
 * Holds one choice's whole message, its index, logprobs, and a nullable finish reason.
 */
package com.cyridex.lib_api_core.network.model

data class Choice(
    val message: Message,
    val index: Int,
    val logprobs: Int?,
    val finishReason: String?,
)
