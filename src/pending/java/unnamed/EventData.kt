package unnamed

/**
 * JSON keys come from the JsonName annotations, so renaming a property keeps its key; change the
 * annotation to change the key. The nullable Booleans doNotSell, consent and tcfGdprApplies have
 * three states, so null must stay distinct from false. Fields that default to null are optional
 * per-event extras. adSize and adType are nullable but have no default, so every constructor call
 * must pass them. The client_timestamp_ms and bt_ms keys mark their values as milliseconds.
 */
data class EventData(
	@field:JsonName("event_code")
	val eventCode: Int,
	@field:JsonName("client_timestamp_ms")
	val eventTimestamp: Long,
	@field:JsonName("app_key")
	val appKey: String?,
	@field:JsonName("publisher_user_id")
	val userId: String?,
	@field:JsonName("session_id")
	val sessionId: String?,
	@field:JsonName("device_os")
	val os: String,
	@field:JsonName("device_os_version")
	val osVersion: String,
	@field:JsonName("api_version")
	val apiVersion: Int,
	@field:JsonName("vpn")
	val vpn: Boolean,
	@field:JsonName("gaid")
	val gaid: String?,
	@field:JsonName("appset")
	val appset: String?,
	@field:JsonName("limit_ad_tracking")
	val lat: Boolean,
	@field:JsonName("vuid")
	val vuid: String,
	@field:JsonName("do_not_sell")
	val doNotSell: Boolean?,
	@field:JsonName("consent")
	val consent: Boolean?,
	@field:JsonName("tcfs")
	val tcfConsentString: String?,
	@field:JsonName("tcfac")
	val tcfAdditionalConsent: String?,
	@field:JsonName("tcfga")
	val tcfGdprApplies: Boolean?,
	@field:JsonName("vol")
	val volume: Int,
	@field:JsonName("timezone")
	val timezone: String,
	@field:JsonName("sim")
	val simOperator: String?,
	@field:JsonName("mnc")
	val mobileNetworkCode: String?,
	@field:JsonName("mcc")
	val mobileCountryCode: String?,
	@field:JsonName("platform")
	val platform: String,
	@field:JsonName("sdk_version")
	val sdkVersion: String,
	@field:JsonName("user_locale")
	val userLocale: String,
	@field:JsonName("device_make")
	val deviceMake: String,
	@field:JsonName("device_model")
	val deviceModel: String,
	@field:JsonName("dfs")
	val freeDiskSize: Long,
	@field:JsonName("connection_type")
	val connectionType: String,
	@field:JsonName("nett")
	val cellularNetworkType: String?,
	@field:JsonName("carrier")
	val carrier: String?,
	@field:JsonName("bt_ms")
	val bootTime: Long,
	@field:JsonName("app_bundle_id")
	val bundleId: String,
	@field:JsonName("app_version")
	val appVersion: String,
	@field:JsonName("batl")
	val batteryLevel: Int,
	@field:JsonName("duration")
	val duration: Long? = null,
	@field:JsonName("error_code")
	val errorCode: Int? = null,
	@field:JsonName("error_message")
	val errorReason: String? = null,
	@field:JsonName("plugin_type")
	val pluginType: String? = null,
	@field:JsonName("plugin_version")
	val pluginVersion: String? = null,
	@field:JsonName("ad_unit_id")
	val adUnitId: String? = null,
	@field:JsonName("ad_unit_depth")
	val adUnitDepth: Int? = null,
	@field:JsonName("ad_view_size")
	val adSize: AdViewSize?,
	@field:JsonName("ad_type")
	val adType: AdType?,
	@field:JsonName("request_id")
	val requestId: String? = null,
	@field:JsonName("network_name")
	val networkName: String? = null,
	@field:JsonName("user_agent")
	val userAgent: String? = null,
	@field:JsonName("ad_template_id")
	val adTemplateId: AdTemplateId? = null,
	@field:JsonName("generic_params")
	val genericParams: Map<String, String>? = null,
)
