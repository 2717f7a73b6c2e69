package unnamed

/** The ad network whose waterfall entry filled an ad, with the load's event metadata. */
class AdNetworkHandler(val metadata: AdEventMetadata, val networkName: String)
