package io.meltavan.sdk.models

/**
 * Device information provider: what DeviceTokenProvider reads once about the device, the app and
 * its ad identifiers, kept for every device token.
 */
data class DeviceInfo(
    val platform: String,
    val osVersion: String,
    val sdkVersion: Int,
    val manufacturer: String,
    val deviceModel: String,
    val appVersion: String,
    val bootTime: Long,
    val advertisingId: String?,
    val appSetId: String?,
    val limitAdTracking: Boolean,
    val velocityVuid: String,
)
