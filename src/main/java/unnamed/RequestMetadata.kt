/*
 * Data holder for request metadata that Gson serializes under the given field names. Every field
 * except mobileMetadata has a default, so callers usually pass only that one.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.util.TimeZone

data class RequestMetadata(
    @SerializedName("platform") private val platform: String = "android",
    @SerializedName("sdkVersion") private val sdkVersion: String = "1.0.0",
    @SerializedName("userLocale") private val userLocale: String = "en-US",
    @SerializedName("timestamp") private val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("timezone") private val timezone: String = TimeZone.getDefault().id,
    @SerializedName("mobileMetadata") private val mobileMetadata: MobileMetadata
)
