/*
 * Request body with the model, message history, token cap, three feature flags, and an optional
 * engine, source and chat id.
 */
package com.cyridex.lib_api_core.network.model

data class GetCompletionsRequest(
    val model: String,
    val messages: List<Message>,
    val maxTokens: Int,
    val functionImageGen: Boolean,
    val functionWebSearch: Boolean,
    val functionImageEdit: Boolean,
    val imageEngine: String?,
    val source: String?,
    val chatId: String?,
)
