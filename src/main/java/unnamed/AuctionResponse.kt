package unnamed

/**
 * The ad gateway's answer to an auction: its id and parameters, and the waterfall of ad networks
 * to try in order, each with the configuration (for the SDK's own bidder, the ad itself) that its
 * adapter loads from.
 */
data class AuctionResponse(
    val auctionId: String,
    val auctionParams: Map<String, Any>? = null,
    val hasWaterfall: Boolean = false,
    val waterfall: List<WaterfallEntry>? = null,
    val metadata: Map<String, Any>? = null,
    val extras: Map<String, Any>? = null,
) {
    data class WaterfallEntry(val network: String, val config: Any? = null)
}
