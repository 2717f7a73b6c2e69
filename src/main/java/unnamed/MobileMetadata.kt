/*
 * Holds a required bundle id plus an optional device token, plugin type and plugin version, which
 * Gson serializes under matching JSON names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MobileMetadata(
    @SerializedName("bundleId")
    private val bundleId: String,

    @SerializedName("deviceToken")
    private val deviceToken: String? = null,

    @SerializedName("pluginType")
    private val pluginType: String? = null,

    @SerializedName("pluginVersion")
    private val pluginVersion: String? = null,
)
