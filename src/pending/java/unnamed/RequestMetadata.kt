package unnamed

import java.util.TimeZone

/**
 * Defaults are evaluated per instance, so timestamp and timezone reflect creation time.
 */
data class RequestMetadata(
    @hmg("platform") private val platform: String = "android",
    @hmg("sdkVersion") private val sdkVersion: String = "1.0.0",
    @hmg("userLocale") private val userLocale: String = "en-US",
    @hmg("timestamp") private val timestamp: Long = System.currentTimeMillis(),
    @hmg("timezone") private val timezone: String = TimeZone.getDefault().id,
    @hmg("mobileMetadata") private val mobileMetadata: MobileMetadata
)
