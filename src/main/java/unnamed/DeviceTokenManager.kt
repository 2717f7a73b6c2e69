/*
 * Builds a device token from device info captured once in the background, combined with values
 * read fresh on every call: consent preferences, VPN state, volume, time zone, telephony, free
 * disk space, connection type, battery and a cached User-Agent. captureStaticData stores the
 * application context and the collected DeviceInfo, then starts a User-Agent fetch. getDeviceToken
 * returns null until both are set. It uses initStarted so that at most one of its own background
 * captures is pending, and captureStaticData clears that flag in finally so a failed capture can
 * be retried. Each fresh reading has its own try/catch and fallback, so one failing system service
 * leaves the rest of the token intact.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.StatFs
import io.meltavan.sdk.models.DeviceInfo
import android.telephony.TelephonyManager
import java.net.NetworkInterface
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DeviceTokenManager {
	// Application context cached by captureStaticData().
	@Volatile @JvmField var context: Context? = null

	// Static device data captured once by captureStaticData().
	@Volatile @JvmField var staticData: DeviceInfo? = null

	/**
	 * Produces the DeviceInfo that captureStaticData stores in staticData.
	 */
	@JvmField val tokenCollector = DeviceTokenProvider()

	/**
	 * SupervisorJob keeps one failed launch from cancelling the scope's other jobs, and
	 * Dispatchers.IO runs the blocking capture off the caller's thread.
	 */
	@Volatile @JvmField var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

	// Set while a captureStaticData() run is pending; reset when it finishes so a
	// later getDeviceToken() call can trigger a re-initialisation.
	@JvmField val initStarted = AtomicBoolean(false)

	/**
	 * Builds the device token from the cached static data and freshly read device state.
	 * Returns null while no static data or no Context is available; in that case a
	 * background capture is started when possible.
	 */
	@JvmStatic
	fun getDeviceToken(): TokenData? {
		// Reads the volatile field once, so the null check and the later field reads use the same
		// snapshot.
		val cached = staticData
		if (cached == null) {
			// Only the caller that flips the flag from false to true launches a capture;
			// concurrent callers fall through to the final return null.
			if (initStarted.compareAndSet(false, true)) {
				val ctx = context
				if (ctx == null) {
					// No capture will run to reset the flag in finally, so it is cleared here;
					// otherwise every later call would skip re-initialisation.
					initStarted.set(false)
					AdLog.e(
						"DeviceTokenManager",
						"DeviceTokenManager auto-reinit skipped: no Context available"
					)
					return null
				}
				// A null sdkVersion leaves the version suffix out of the capture's log lines.
				scope.launch {
					captureStaticData(ctx, null)
				}
				return null
			}
		} else {
			// With static data present but no context, execution falls through to the final return
			// null.
			val ctx = context
			if (ctx != null) {
				// Stays "none" when there is no active network, no capabilities, none of the four
				// checked transports, or the lookup throws.
				var connectionType = "none"

				// Reads the package's default shared preferences file; Int 1/0 map to true/false,
				// a Boolean is used as is, and anything else (e.g. Int 2 or a String) becomes
				// null.
				val gdprApplies: Boolean? = try {
					val value = ctx.getSharedPreferences(ctx.packageName + "_preferences", Context.MODE_PRIVATE)
						.all["IABTCF_gdprApplies"]
					when (value) {
						is Int -> when (value) {
							0 -> false
							1 -> true
							else -> null
						}
						is Boolean -> value
						else -> null
					}
				} catch (e: Exception) {
					AdLog.e("ConsentDataProvider", "Failed to read GDPR applies flag: " + e.message)
					null
				}
				val tcString = ConsentDataProvider.readStringPreference(ctx, "IABTCF_TCString", "TCF Consent String")
				val additionalConsent =
					ConsentDataProvider.readStringPreference(ctx, "IABTCF_AddtlConsent", "TCF Additional Consent")
				val consent = ConsentDataProvider.ConsentData(gdprApplies, tcString, additionalConsent)

				// Read the cached User-Agent and start a background refresh once it is stale.
				val appContext = ctx.applicationContext
				val refreshHours = RemoteConfig.INSTANCE.getLong(168L, "userAgentRefreshHours")
				val userAgent = SdkPreferences.getString("velocity_user_agent")
				// A missing preferences object or key yields 0.
				val fetchedAt = SdkPreferences.prefs?.getLong("velocity_user_agent_fetched_at_ms", 0L) ?: 0L
				// refreshStarted is shared with captureStaticData, so only one of them launches a
				// fetch. This token still carries the userAgent read above, and a refreshed value
				// shows up only on a later call.
				if (!CacheExpiry.isFresh(refreshHours, fetchedAt) &&
					UserAgentFetcher.refreshStarted.compareAndSet(false, true)
				) {
					UserAgentFetcher.scope.launch {
						UserAgentFetcher.fetch(appContext)
					}
				}

				// VPN: an active VPN transport or a tun/ppp/pptp network interface.
				val vpn = try {
					val manager = ctx.getSystemService("connectivity") as? ConnectivityManager
					val network = manager?.activeNetwork
					val capabilities = manager?.getNetworkCapabilities(network)
					// When capabilities are missing or lack the VPN transport, the interface-name
					// scan decides.
					if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
						true
					} else {
						var found = false
						val interfaces = NetworkInterface.getNetworkInterfaces()
						while (interfaces != null && interfaces.hasMoreElements()) {
							// Lowercased so the prefix checks also match names such as "TUN0".
							val name = interfaces.nextElement().name.lowercase()
							if (name.startsWith("tun", false) || name.startsWith("ppp", false) ||
								name.startsWith("pptp", false)
							) {
								found = true
								break
							}
						}
						found
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "Error detecting VPN status: " + e.message)
					false
				}

				val volumeLevel = try {
					val manager = ctx.getSystemService("audio") as? AudioManager
					if (manager == null) {
						0
					} else {
						// Volume as a truncated percentage of the music stream's maximum, e.g. 7
						// of 15 gives 46.
						val streamVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
						val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
						// Guards against dividing by a zero maximum.
						if (streamMaxVolume > 0) {
							(streamVolume.toFloat() / streamMaxVolume * 100.0f).toInt()
						} else {
							0
						}
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getVolumeLevel: " + e.message)
					0
				}

				val timezone = try {
					TimeZone.getDefault().id
				} catch (e: Exception) {
					"UTC"
				}

				val simOperatorName = try {
					val manager = ctx.getSystemService("phone") as? TelephonyManager
					val name = manager?.simOperatorName
					// An empty operator name is reported as null rather than "".
					if (name == null || name.isEmpty()) null else name
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "SimOperator: " + e.message)
					null
				}

				val mobileNetworkCode = try {
					val manager = ctx.getSystemService("phone") as? TelephonyManager
					val simOperator = manager?.simOperator
					// simOperator holds a 3-digit MCC followed by a 2- or 3-digit MNC, so the MNC
					// is everything after index 3, e.g. "12345" gives "45". Any other length gives
					// null.
					if (simOperator != null && (simOperator.length == 5 || simOperator.length == 6)) {
						simOperator.substring(3)
					} else {
						null
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getMobileNetworkCode: " + e.message)
					null
				}

				val mobileCountryCode = try {
					val manager = ctx.getSystemService("phone") as? TelephonyManager
					val simOperator = manager?.simOperator
					// Unlike the MNC, the MCC is taken from any value of at least three
					// characters.
					if (simOperator != null && simOperator.length >= 3) {
						simOperator.take(3)
					} else {
						null
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getMobileCountryCode: " + e.message)
					null
				}

				val freeDiskSize = try {
					// Free bytes on the data partition: block size times available blocks, e.g.
					// 4096 × 1,000,000 = 4,096,000,000.
					val fs = StatFs(Environment.getDataDirectory().path)
					val availableBlocks = fs.availableBlocksLong
					fs.blockSizeLong * availableBlocks
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getDiskFreeSize: " + e.message)
					0L
				}

				try {
					val manager = ctx.getSystemService("connectivity") as? ConnectivityManager
					val network = manager?.activeNetwork
					val capabilities = manager?.getNetworkCapabilities(network)
					// The order of checks sets priority, so a network with both Wi-Fi and cellular
					// transports reports "wifi".
					if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
						connectionType = "wifi"
					} else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
						connectionType = "cellular"
					} else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
						connectionType = "ethernet"
					} else if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
						connectionType = "bluetooth"
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getConnectionType: " + e.message)
				}

				val cellularNetworkType = try {
					// The permission is checked first so that a missing grant yields null instead
					// of going through the exception path.
					if (ctx.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
						val manager = ctx.getSystemService("phone") as? TelephonyManager
						if (manager != null) {
							DeviceTokenProvider.getNetworkTypeName(manager.dataNetworkType)
						} else {
							null
						}
					} else {
						null
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getCellularNetworkType: " + e.message)
					null
				}

				val carrier = try {
					val manager = ctx.getSystemService("phone") as? TelephonyManager
					// This is the registered network's operator name, which can differ from the
					// SIM operator name read above, for example when roaming.
					val name = manager?.networkOperatorName
					if (name == null || name.isEmpty()) null else name
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getCarrier: " + e.message)
					null
				}

				val batteryLevel = try {
					// Registering a null receiver only returns the last sticky battery broadcast
					// and leaves nothing registered.
					val intent = ctx.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
					val level = intent?.getIntExtra("level", -1) ?: -1
					val scale = intent?.getIntExtra("scale", -1) ?: -1
					// E.g. level 45 with scale 100 gives 45; missing extras (-1) give 0.
					if (level >= 0 && scale > 0) {
						(level.toFloat() / scale * 100.0f).toInt()
					} else {
						0
					}
				} catch (e: Exception) {
					AdLog.e("DeviceToken", "getBatteryLevel: " + e.message)
					0
				}

				// Arguments are positional, so their order must match TokenData's constructor;
				// cached fields, ConsentFlags globals and fresh readings are interleaved.
				return TokenData(
					cached.platform,
					cached.osVersion,
					cached.sdkVersion,
					vpn,
					cached.advertisingId,
					cached.appSetId,
					cached.limitAdTracking,
					cached.velocityVuid,
					ConsentFlags.doNotSell,
					ConsentFlags.consent,
					consent.gdprApplies,
					consent.tcfConsentString,
					consent.tcfAdditionalConsent,
					volumeLevel,
					timezone,
					simOperatorName,
					mobileNetworkCode,
					mobileCountryCode,
					cached.manufacturer,
					cached.deviceModel,
					freeDiskSize,
					connectionType,
					cellularNetworkType,
					carrier,
					cached.bootTime,
					cached.appVersion,
					batteryLevel,
					userAgent,
				)
			}
		}
		return null
	}

	/**
	 * Capture and cache static device-info data.
	 */
	suspend fun captureStaticData(applicationContext: Context, sdkVersion: String?) {
		// Stores the application context rather than the given one, so the object never holds a
		// shorter-lived context.
		context = applicationContext.applicationContext
		try {
			// If collection throws, staticData keeps its previous value.
			staticData = tokenCollector.collectDeviceInfo(applicationContext)
			val versionSuffix = sdkVersion?.let { " ($it)" } ?: ""
			AdLog.i(
				"",
				"Device token static data captured successfully${versionSuffix}"
			)
			// Warm the User-Agent cache once
			val appContext = applicationContext.applicationContext
			if (UserAgentFetcher.refreshStarted.compareAndSet(false, true)) {
				UserAgentFetcher.scope.launch {
					UserAgentFetcher.fetch(appContext)
				}
			}
		} catch (e: CancellationException) {
			// Rethrown so that cancelling the coroutine is not logged as a capture failure and
			// still propagates.
			throw e
		} catch (e: Exception) {
			val versionSuffix = sdkVersion?.let { " during $it" } ?: ""
			AdLog.e(
				"DeviceTokenManager",
				"Failed to capture static device token data${versionSuffix}: " +
					"${e.message} — SDK will continue using the previously cached " +
					"static data if available."
			)
		} finally {
			// Reset so getDeviceToken() can detect failure and re-trigger init.
			initStarted.set(false)
		}
	}

}
