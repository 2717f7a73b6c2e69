package unnamed

/**
 * Only bundleId is required; the other fields default to null.
 */
data class MobileMetadata(
    @JsonName("bundleId")
    private val bundleId: String,

    @JsonName("deviceToken")
    private val deviceToken: String? = null,

    @JsonName("pluginType")
    private val pluginType: String? = null,

    @JsonName("pluginVersion")
    private val pluginVersion: String? = null,
)
