package io.meltavan.sdk.models

import json.JsonKey

/**
 * appKey, sessionId, prompt and metadata are required; other fields default to null.
 * conversationHistory is serialized under the key "messages".
 */
data class AdRequest(
    @JsonKey("appKey")
    val appKey: String,
    @JsonKey("publisherUserId")
    val publisherUserId: String? = null,
    @JsonKey("sessionId")
    val sessionId: String,
    @JsonKey("prompt")
    val prompt: String,
    @JsonKey("aiResponse")
    val aiResponse: String? = null,
    @JsonKey("messages")
    val conversationHistory: List<Map<String, Any>>? = null,
    @JsonKey("dimensions")
    val dimensions: AdDimensions? = null,
    @JsonKey("adUnitId")
    val adUnitId: String? = null,
    @JsonKey("biddingTokens")
    val biddingTokens: Map<String, String>? = null,
    @JsonKey("metadata")
    val metadata: RequestMetadata
)
