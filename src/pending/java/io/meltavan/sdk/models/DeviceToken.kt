/*
 * Builds a JSON device-and-app token from system services, ad identifiers and consent values.
 * generateToken calls generateTokenData, which gathers every field in one pass. Each probe has its
 * own try/catch and falls back to a default (false, 0, "none", "" or null), so a failed probe
 * leaves the other fields intact. The two ad-identifier lookups run on Dispatchers.IO under short
 * timeouts, and these are the only suspension points in the pass. Gson then turns the TokenData
 * snapshot into a string, with keys taken from its SerializedName annotations.
 */
package io.meltavan.sdk.models

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.Log

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import consent.ConsentDataProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Holds only the Context used for system services, permission checks and receiver registration,
 * and builds a fresh snapshot on every call with no caching between calls.
 */
class DeviceToken(private val context: Context) {

    /**
     * Wire schema of the token. The fields are private and only read by Gson through reflection,
     * and by default Gson leaves null fields out of the JSON, so a null sim or gaid has no key at
     * all.
     */
    data class TokenData(
        @SerializedName("os")
        private val os: String,

        @SerializedName("os_version")
        private val os_version: String,

        @SerializedName("api_version")
        private val api_version: Int,

        @SerializedName("vpn")
        private val vpn: Boolean,

        @SerializedName("gaid")
        private val gaid: String?,

        @SerializedName("appset")
        private val appset: String?,

        @SerializedName("lat")
        private val lat: Boolean,

        @SerializedName("do_not_sell")
        private val do_not_sell: Boolean?,

        @SerializedName("consent")
        private val consent: Boolean?,

        @SerializedName("tcfga")
        private val tcfga: Boolean?,

        @SerializedName("tcfs")
        private val tcfs: String?,

        @SerializedName("tcfac")
        private val tcfac: String?,

        @SerializedName("vol")
        private val vol: Int,

        @SerializedName("tz")
        private val tz: String,

        @SerializedName("sim")
        private val sim: String?,

        @SerializedName("mnc")
        private val mnc: String?,

        @SerializedName("mcc")
        private val mcc: String?,

        @SerializedName("make")
        private val make: String,

        @SerializedName("model")
        private val model: String,

        @SerializedName("dfs")
        private val dfs: Long,

        @SerializedName("cont")
        private val cont: String,

        @SerializedName("nett")
        private val nett: String?,

        @SerializedName("carrier")
        private val carrier: String?,

        @SerializedName("bt")
        private val bt: Long,

        @SerializedName("bundle_id")
        private val bundle_id: String,

        @SerializedName("app_version")
        private val app_version: String,

        @SerializedName("batl")
        private val batl: Int
    )

    private val gson = Gson()
    private val deviceInfo = DeviceInfo()

    /**
     * Suspends for up to about 1.1 s, the 1000 ms advertising ID timeout plus the 100 ms App Set
     * timeout, because both lookups run one after the other.
     */
    suspend fun generateToken(): String {
        val tokenData = generateTokenData()
        return gson.toJson(tokenData)
    }

    companion object {
        /**
         * Resolves a network type constant to its TelephonyManager field name via reflection.
         */
        private fun networkTypeName(type: Int): String {
            // Scans TelephonyManager's declared int fields and returns the name of the first
            // NETWORK_TYPE_ field whose static value equals type. Field order from reflection is
            // not fixed, so if two constants share a value either name may come back. With no
            // match, type 999 gives "NETWORK_TYPE_UNKNOWN_999".
            return try {
                TelephonyManager::class.java.declaredFields
                    .firstOrNull { field ->
                        field.name.startsWith("NETWORK_TYPE_") &&
                                field.type == Int::class.javaPrimitiveType &&
                                try { field.getInt(null) == type } catch (_: Exception) { false }
                    }?.name ?: "NETWORK_TYPE_UNKNOWN_$type"
            } catch (_: Exception) { "NETWORK_TYPE_UNKNOWN_$type" }
        }
    }

    private suspend fun generateTokenData(): TokenData {
        val appInfo = AppInfo(context)
        // Consent data is read first. doNotSell and consentForCurrentVendor are read straight from
        // ConsentDataProvider when TokenData is built.
        val consent = ConsentDataProvider.getConsentData(context)
        val adInfo = getAdvertisingIdInfo()

        // OS properties
        val osVersion = Build.VERSION.RELEASE
        val apiVersion = Build.VERSION.SDK_INT

        // Check VPN connectivity via multiple signals
        val vpnActive = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            var vpn = false

            // Signal 1: activeNetwork transport
            val activeNet = cm?.activeNetwork
            val caps = cm?.getNetworkCapabilities(activeNet)
            // First signal: the active network's capabilities report a VPN transport. A null
            // manager or network leaves caps null, and the check stays false.
            if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) vpn = true

            // Signal 2: enumerate network interfaces for names containing tun/ppp/pptp (catches VPNs that
            // don't expose themselves via TRANSPORT_VPN)
            if (!vpn) {
                val interfaces = java.net.NetworkInterface.getNetworkInterfaces()
                // Stops at the first matching interface. getNetworkInterfaces can return null,
                // which counts as no VPN.
                while (!vpn && interfaces != null && interfaces.hasMoreElements()) {
                    val name = interfaces.nextElement().name.lowercase()
                    // Plain substring match on the lowercased name, so any interface whose name
                    // contains "tun" or "ppp" counts as a VPN.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) vpn = true
                }
            }

            vpn
        } catch (e: Exception) { e.printStackTrace(); false }

        // Advertising Identifiers
        val gaid = adInfo?.id
        val appSetId = getAppSetId()

        // If the advertising ID lookup failed or timed out, limit-ad-tracking is reported as
        // enabled.
        val limitAdTracking = adInfo?.isLimitAdTrackingEnabled ?: true

        // Audio
        val volPct = try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (audioManager != null) {
                val cur = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Integer percent, truncated: current 7 of max 15 gives 0.4667 * 100, which
                // becomes 46. A max of 0 gives 0 instead of dividing by zero.
                if (max > 0) ((cur.toFloat() / max) * 100).toInt() else 0
            } else 0
        } catch (e: Exception) { 0 }

        // Time zone: use ID (e.g. "Europe/Berlin") not display name (e.g. "CEST")
        val timezone = try { java.util.TimeZone.getDefault().id } catch (e: Exception) { "UTC" }

        // SIM operator name (e.g. "vodafone") — requires READ_PHONE_STATE, safe to call without it
        val simOperator = try {
            // All four telephony values (sim, mnc, mcc, nett, carrier) check READ_PHONE_STATE on
            // their own and become null without it. An empty name is also turned into null.
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                tm?.simOperatorName?.takeIf { it.isNotEmpty() }
            } else null
        } catch (e: Exception) { null }

        // MNC/MCC from SIM
        val mnc = try {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                val simOp = tm?.simOperator
                // The SIM operator string is MCC followed by MNC: for "123456" the mnc is "456".
                // Strings shorter than five characters give null.
                if (simOp != null && simOp.length >= 5) simOp.substring(3) else null
            } else null
        } catch (e: Exception) { null }

        val mcc = try {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                val simOp = tm?.simOperator
                // Only three characters are needed here, so "123456" gives mcc "123", and an MCC
                // is still reported where the mnc was null.
                if (simOp != null && simOp.length >= 3) simOp.substring(0, 3) else null
            } else null
        } catch (e: Exception) { null }

        // Device make/model
        val make = Build.MANUFACTURER
        val model = Build.MODEL

        // Free disk space
        val dfsVal = try {
            val stat = StatFs(Environment.getDataDirectory().path)
            // Free bytes on the data partition: 1,000 available blocks of 4,096 bytes give
            // 4,096,000.
            stat.availableBlocksLong * stat.blockSizeLong
        } catch (e: Exception) { 0L }

        // Connection type
        val cont = try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = cm?.activeNetwork
            val caps = cm?.getNetworkCapabilities(network)
            // Checks run in this order, so a network that reports both Wi-Fi and cellular
            // transports is labelled "wifi". No active network gives "none".
            when {
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "cellular"
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "ethernet"
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true -> "bluetooth"
                else -> "none"
            }
        } catch (e: Exception) { "none" }

        // Network type name (via reflection)
        val nett = try {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                // dataNetworkType is a non-null Int, so the let always runs when the service is
                // present and turns the constant into its field name.
                tm?.dataNetworkType?.let { networkTypeName(it) }
            } else null
        } catch (e: Exception) { null }

        // Network carrier name (e.g. "T-Mobile") — requires READ_PHONE_STATE, safe without it
        val carrier = try {
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                tm?.networkOperatorName?.takeIf { it.isNotEmpty() }
            } else null
        } catch (e: Exception) { null }

        // Boot time
        val bootTime = try {
            // Wall-clock time minus time since boot gives the boot moment: 1,000,000,000 ms now
            // minus 400,000,000 ms elapsed is 600,000,000 ms, sent as 600,000 seconds. Changing
            // the device clock moves this value.
            val bootTimeMillis = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime()
            bootTimeMillis / 1000 // Convert to seconds
        } catch (e: Exception) { 0L }

        // App info
        val bundleId = appInfo.packageName
        val appVersion = try {
            // A failure here is logged and not rethrown. Both a failure and a null versionName end
            // up as an empty string.
            appInfo.packageInfo.value?.versionName
        } catch (e: Exception) {
            Log.w("AppInfo", "Failed to get version name: ${e.message}", e)
            null
        } ?: ""

        // Battery level
        val batl = try {
            // Registering with a null receiver returns the last sticky battery intent and installs
            // no listener, so nothing needs unregistering.
            val intent = context.registerReceiver(null, android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED))
            val level = intent?.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = intent?.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1) ?: -1
            // Level 57 on scale 100 gives 57. A missing intent or missing extras leave -1, which
            // fails the guards and gives 0.
            if (level >= 0 && scale > 0) ((level.toFloat() / scale) * 100).toInt() else 0
        } catch (e: Exception) { 0 }

        // The toString calls on non-null Strings return the same text. Nullable values pass
        // through as they are, so Gson leaves out their keys.
        return TokenData(
            os = "android",
            os_version = osVersion.toString(),
            api_version = apiVersion,
            vpn = vpnActive,
            gaid = gaid,
            appset = appSetId,
            lat = limitAdTracking,
            do_not_sell = ConsentDataProvider.doNotSell,
            consent = ConsentDataProvider.consentForCurrentVendor,
            tcfga = consent.gdprApplies,
            tcfs = consent.tcString,
            tcfac = consent.additionalConsent,
            vol = volPct,
            tz = timezone.toString(),
            sim = simOperator,
            mnc = mnc,
            mcc = mcc,
            make = make,
            model = model,
            dfs = dfsVal,
            cont = cont,
            nett = nett,
            carrier = carrier,
            bt = bootTime,
            bundle_id = bundleId.toString(),
            app_version = appVersion.toString(),
            batl = batl
        )
    }

    private suspend fun getAdvertisingIdInfo(): AdvertisingIdClient.Info? {
        return try {
            withContext(Dispatchers.IO) {
                // withTimeout throws TimeoutCancellationException, which the catch below turns
                // into null. runInterruptible lets that timeout interrupt the blocking Play
                // services call instead of waiting for it.
                withTimeout(1000L) {
                    runInterruptible {
                        AdvertisingIdClient.getAdvertisingIdInfo(context)
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getAppSetId(): String? {
        return try {
            withContext(Dispatchers.IO) {
                // The timeout here is only 100 ms, so a slow task yields a null appset rather than
                // a later token. await suspends on the Play services task, and a failed task
                // throws into the same catch.
                withTimeout(100L) {
                    val client = AppSet.getClient(context)
                    val appSetIdInfo = client.appSetIdInfo.await()
                    appSetIdInfo.id
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
