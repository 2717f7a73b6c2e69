package unnamed

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName annotations, so renaming a property keeps its key; change the
 * annotation to change the key. The nullable Booleans doNotSell, consent and tcfGdprApplies have
 * three states, so null must stay distinct from false. Fields that default to null are optional
 * per-event extras. adSize and adType are nullable but have no default, so every constructor call
 * must pass them. The client_timestamp_ms and bt_ms keys mark their values as milliseconds.
 */
data class EventData(
	@field:SerializedName("event_code")
	val eventCode: Int,
	@field:SerializedName("client_timestamp_ms")
	val eventTimestamp: Long,
	@field:SerializedName("app_key")
	val appKey: String?,
	@field:SerializedName("publisher_user_id")
	val userId: String?,
	@field:SerializedName("session_id")
	val sessionId: String?,
	@field:SerializedName("device_os")
	val os: String,
	@field:SerializedName("device_os_version")
	val osVersion: String,
	@field:SerializedName("api_version")
	val apiVersion: Int,
	@field:SerializedName("vpn")
	val vpn: Boolean,
	@field:SerializedName("gaid")
	val gaid: String?,
	@field:SerializedName("appset")
	val appset: String?,
	@field:SerializedName("limit_ad_tracking")
	val lat: Boolean,
	@field:SerializedName("vuid")
	val vuid: String,
	@field:SerializedName("do_not_sell")
	val doNotSell: Boolean?,
	@field:SerializedName("consent")
	val consent: Boolean?,
	@field:SerializedName("tcfs")
	val tcfConsentString: String?,
	@field:SerializedName("tcfac")
	val tcfAdditionalConsent: String?,
	@field:SerializedName("tcfga")
	val tcfGdprApplies: Boolean?,
	@field:SerializedName("vol")
	val volume: Int,
	@field:SerializedName("timezone")
	val timezone: String,
	@field:SerializedName("sim")
	val simOperator: String?,
	@field:SerializedName("mnc")
	val mobileNetworkCode: String?,
	@field:SerializedName("mcc")
	val mobileCountryCode: String?,
	@field:SerializedName("platform")
	val platform: String,
	@field:SerializedName("sdk_version")
	val sdkVersion: String,
	@field:SerializedName("user_locale")
	val userLocale: String,
	@field:SerializedName("device_make")
	val deviceMake: String,
	@field:SerializedName("device_model")
	val deviceModel: String,
	@field:SerializedName("dfs")
	val freeDiskSize: Long,
	@field:SerializedName("connection_type")
	val connectionType: String,
	@field:SerializedName("nett")
	val cellularNetworkType: String?,
	@field:SerializedName("carrier")
	val carrier: String?,
	@field:SerializedName("bt_ms")
	val bootTime: Long,
	@field:SerializedName("app_bundle_id")
	val bundleId: String,
	@field:SerializedName("app_version")
	val appVersion: String,
	@field:SerializedName("batl")
	val batteryLevel: Int,
	@field:SerializedName("duration")
	val duration: Long? = null,
	@field:SerializedName("error_code")
	val errorCode: Int? = null,
	@field:SerializedName("error_message")
	val errorReason: String? = null,
	@field:SerializedName("plugin_type")
	val pluginType: String? = null,
	@field:SerializedName("plugin_version")
	val pluginVersion: String? = null,
	@field:SerializedName("ad_unit_id")
	val adUnitId: String? = null,
	@field:SerializedName("ad_unit_depth")
	val adUnitDepth: Int? = null,
	@field:SerializedName("ad_view_size")
	val adSize: AdViewSize?,
	@field:SerializedName("ad_type")
	val adType: AdType?,
	@field:SerializedName("request_id")
	val requestId: String? = null,
	@field:SerializedName("network_name")
	val networkName: String? = null,
	@field:SerializedName("user_agent")
	val userAgent: String? = null,
	@field:SerializedName("ad_template_id")
	val adTemplateId: AdTemplateId? = null,
	@field:SerializedName("generic_params")
	val genericParams: Map<String, String>? = null,
)
