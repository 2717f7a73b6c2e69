/*
 * Holds one completion request: model, conversation messages, token limit, and image-generation
 * and web-search switches with their optional settings.
 */
package com.cyridex.lib_open_ai.network.model

/**
 * Only the web-search and image settings may be null; every other field must be given.
 */
internal data class GetCompletionsRequest(
    val model: String,
    val messages: List<Message>,
    val maxTokens: Int,
    val functionImageGen: Boolean,
    val functionWebSearch: Boolean,
    val webSearchEngine: String?,
    val imageStyle: String?,
    val imageAspectRatio: String?,
    val imageEngine: String?,
    val source: String,
)
