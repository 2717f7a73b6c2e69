/*
 * Bundles model, text and a token cap for a follow-up request.
 */
package com.cyridex.lib_open_ai.network.model

data class GetFollowUpRequest(
    val model: String,
    val text: String,
    val maxTokens: Int,
)
