package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * App initialization request
 */
data class InitRequest(
    // App ID / API Key
    @SerializedName("appKey")
    val appKey: String,
    
    // User ID (Optional)
    @SerializedName("publisherUserId")
    val publisherUserId: String? = null,
    
    // Session ID
    @SerializedName("sessionId")
    val sessionId: String,
    
    // Metadata containing device and SDK info
    @SerializedName("metadata")
    val metadata: RequestMetadata
)
