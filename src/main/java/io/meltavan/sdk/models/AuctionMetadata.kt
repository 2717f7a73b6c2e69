package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Auction metadata
 */
data class AuctionMetadata(
    // All bid prices (network -> price)
    @SerializedName("bids")
    val bids: Map<String, Double>? = null,
    
    // Auction timestamp
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    
    // Total number of networks in auction
    @SerializedName("totalNetworks")
    val totalNetworks: Int? = null,
    
    // Additional parameters
    @SerializedName("params")
    val params: Map<String, Any> = emptyMap()
)
