/*
 * Request metadata serialized by Gson; callers must supply mobileMetadata, and the rest defaults
 * to fixed strings, the current clock and the default time zone.
 */
package io.meltavan.sdk.models

import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated per construction, so each instance records its own creation time; copy()
 * keeps the original values.
 */
data class RequestMetadata(
    // Platform identifier
    @SerializedName("platform")
    val platform: String = "android",
    
    // SDK version
    @SerializedName("sdkVersion")
    val sdkVersion: String = "1.0.0",
    
    // Language code
    @SerializedName("language")
    val language: String = "en",
    
    // Timestamp
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    
    // Timezone ID
    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id,
    
    // Mobile specific metadata
    @SerializedName("mobileMetadata")
    val mobileMetadata: MobileMetadata
)
