package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Network-specific ad response
 * 
 * Contains individual ad network response data.
 */
data class NetworkAdResponse(
    // Ad network identifier
    @SerializedName("network")
    val network: String,
    
    // Priority/ranking among networks
    @SerializedName("priority")
    val priority: Int? = null,
    
    // Bid price for this network
    @SerializedName("bidPrice")
    val bidPrice: Double? = null,
    
    // Network-specific ad data
    @SerializedName("adPayload")
    val adPayload: Map<String, Any>
)
