/*
 * Gson-serialized mobile block with the app bundle ID and an optional device token.
 */
package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

data class MobileMetadata(
    // App bundle ID
    @SerializedName("bundleId")
    val bundleId: String,

    // Device token
    @SerializedName("deviceToken")
    val deviceToken: String? = null
)
