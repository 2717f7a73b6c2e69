package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * App initialization response
 */
data class InitResponse(
    // Session identifier
    @SerializedName("sessionId")
    val sessionId: String,
    
    // Status of initialization
    @SerializedName("status")
    val status: String,
    
    // SDK configuration
    @SerializedName("config")
    val config: Map<String, Any>? = null,
    
    // Optional message
    @SerializedName("message")
    val message: String? = null,
    
    // Mediation configuration
    @SerializedName("mediationConfig")
    val mediationConfig: MediationConfig? = null
)
