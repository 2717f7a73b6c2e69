package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each property is written under the short key in its SerializedName annotation, so a property can be
 * renamed without changing the output. userAgent is the only field with a default, so callers may
 * omit it and it stays null.
 */
data class TokenData(
    @field:SerializedName("os") val os: String,
    @field:SerializedName("os_version") val osVersion: String,
    @field:SerializedName("api_version") val apiVersion: Int,
    @field:SerializedName("vpn") val vpn: Boolean,
    @field:SerializedName("gaid") val gaid: String?,
    @field:SerializedName("appset") val appset: String?,
    @field:SerializedName("lat") val limitAdTracking: Boolean,
    @field:SerializedName("vuid") val vuid: String,
    @field:SerializedName("do_not_sell") val doNotSell: Boolean?,
    @field:SerializedName("consent") val consent: Boolean?,
    @field:SerializedName("tcfga") val tcfGdprApplies: Boolean?,
    @field:SerializedName("tcfs") val tcfConsentString: String?,
    @field:SerializedName("tcfac") val tcfAdditionalConsent: String?,
    @field:SerializedName("vol") val volume: Int,
    @field:SerializedName("tz") val timezone: String,
    @field:SerializedName("sim") val simOperator: String?,
    @field:SerializedName("mnc") val mobileNetworkCode: String?,
    @field:SerializedName("mcc") val mobileCountryCode: String?,
    @field:SerializedName("make") val make: String,
    @field:SerializedName("model") val model: String,
    @field:SerializedName("dfs") val freeDiskSize: Long,
    @field:SerializedName("cont") val connectionType: String,
    @field:SerializedName("nett") val cellularNetworkType: String?,
    @field:SerializedName("carrier") val carrier: String?,
    @field:SerializedName("bt") val bootTime: Long,
    @field:SerializedName("app_version") val appVersion: String,
    @field:SerializedName("batl") val batteryLevel: Int,
    @field:SerializedName("user_agent") val userAgent: String? = null,
)
