package unnamed

/**
 * Each property is written under the short key in its JsonKey annotation, so a property can be
 * renamed without changing the output. userAgent is the only field with a default, so callers may
 * omit it and it stays null.
 */
data class TokenData(
    @field:JsonKey("os") val os: String,
    @field:JsonKey("os_version") val osVersion: String,
    @field:JsonKey("api_version") val apiVersion: Int,
    @field:JsonKey("vpn") val vpn: Boolean,
    @field:JsonKey("gaid") val gaid: String?,
    @field:JsonKey("appset") val appset: String?,
    @field:JsonKey("lat") val limitAdTracking: Boolean,
    @field:JsonKey("vuid") val vuid: String,
    @field:JsonKey("do_not_sell") val doNotSell: Boolean?,
    @field:JsonKey("consent") val consent: Boolean?,
    @field:JsonKey("tcfga") val tcfGdprApplies: Boolean?,
    @field:JsonKey("tcfs") val tcfConsentString: String?,
    @field:JsonKey("tcfac") val tcfAdditionalConsent: String?,
    @field:JsonKey("vol") val volume: Int,
    @field:JsonKey("tz") val timezone: String,
    @field:JsonKey("sim") val simOperator: String?,
    @field:JsonKey("mnc") val mobileNetworkCode: String?,
    @field:JsonKey("mcc") val mobileCountryCode: String?,
    @field:JsonKey("make") val make: String,
    @field:JsonKey("model") val model: String,
    @field:JsonKey("dfs") val freeDiskSize: Long,
    @field:JsonKey("cont") val connectionType: String,
    @field:JsonKey("nett") val cellularNetworkType: String?,
    @field:JsonKey("carrier") val carrier: String?,
    @field:JsonKey("bt") val bootTime: Long,
    @field:JsonKey("app_version") val appVersion: String,
    @field:JsonKey("batl") val batteryLevel: Int,
    @field:JsonKey("user_agent") val userAgent: String? = null,
)
