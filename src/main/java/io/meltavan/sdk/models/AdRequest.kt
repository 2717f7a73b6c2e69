/*
 * Carries one ad request body for Gson, where app key, session id, prompt and metadata are
 * required and the user id, AI reply, history, dimensions, ad unit and bidding tokens may be null.
 */
package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

data class AdRequest(
    @SerializedName("appKey")
    val appKey: String,
    @SerializedName("publisherUserId")
    val publisherUserId: String? = null,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("aiResponse")
    val aiResponse: String? = null,
    @SerializedName("messages")
    val conversationHistory: List<Map<String, Any>>? = null,
    @SerializedName("dimensions")
    val dimensions: AdDimensions? = null,
    @SerializedName("adUnitId")
    val adUnitId: String? = null,
    @SerializedName("biddingTokens")
    val biddingTokens: Map<String, String>? = null,
    @SerializedName("metadata")
    val metadata: RequestMetadata
)
