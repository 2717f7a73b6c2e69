package io.meltavan.sdk.models

/**
 * Device information provider
 */
class DeviceInfo
