/*
 * Gathers OS, device, app and advertising identifiers into one DeviceInfo. collectDeviceInfo reads
 * Build fields and the app version directly, then calls fetchAdvertisingIdInfo and fetchAppSetId.
 * Each of those runs its Play services call off the main thread and returns null on any exception,
 * so a failed lookup leaves that field empty instead of failing the whole collection. A random
 * identifier is persisted in SdkPreferences under "velocity_vuid" so later calls reuse it. The
 * companion maps a TelephonyManager network-type integer to its constant name by reflection.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.meltavan.sdk.models.AppInfo
import io.meltavan.sdk.models.DeviceInfo
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DeviceTokenProvider {

    suspend fun collectDeviceInfo(context: Context): DeviceInfo {
        val appInfoHolder = AppInfo(context)
        // The ad info is fetched once, and both advertisingId and limitAdTracking are read from
        // this single result.
        val adInfo = fetchAdvertisingIdInfo(context)
        val osVersion = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // An exception, a null packageInfo and a null versionName all end in an empty string.
        val appVersion = try {
            appInfoHolder.packageInfo?.versionName
        } catch (e: Exception) {
            AdLog.e("AppInfo", "Failed to get version name: ${e.message}")
            null
        } ?: ""
        val bootTime = try {
            // Boot time is wall-clock time minus the time since boot. For example, now = 1,000,000
            // ms and elapsed = 400,000 ms gives 600,000, so changing the wall clock shifts the
            // result.
            System.currentTimeMillis() - SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            AdLog.e("DeviceToken", "getBootTime: ${e.message}")
            0L
        }
        val advertisingId = adInfo?.id
        val platform = "android"
        val appSetId = fetchAppSetId(context)
        // When the ad info could not be fetched, tracking is treated as limited.
        val limitAdTracking = adInfo?.isLimitAdTrackingEnabled ?: true
        // A stored but empty id is replaced as well
        val velocityVuid = SdkPreferences.getString("velocity_vuid")?.takeIf { it.isNotEmpty() }
            ?: UUID.randomUUID().toString().also {
                // The new id is stored before it is returned, so the next call reads it back
                // instead of generating another.
                SdkPreferences.putString("velocity_vuid", it)
            }

        return DeviceInfo(
            platform = platform,
            osVersion = osVersion,
            sdkVersion = sdkVersion,
            manufacturer = manufacturer,
            deviceModel = model,
            appVersion = appVersion,
            bootTime = bootTime,
            advertisingId = advertisingId,
            appSetId = appSetId,
            limitAdTracking = limitAdTracking,
            velocityVuid = velocityVuid
        )
    }

    suspend fun fetchAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info? {
        return try {
            // The one-second timeout cancels the blocking call through runInterruptible. The
            // resulting timeout exception is an Exception, so it is caught below and the method
            // yields null.
            withTimeout(1000L) {
                runInterruptible(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            }
        } catch (e: Exception) {
            AdLog.e("DeviceToken", "getAdvertisingIdInfo: ${e.message}")
            null
        }
    }

    suspend fun fetchAppSetId(context: Context): String? {
        return try {
            // The await suspends until the Play services task finishes. Unlike the advertising id
            // lookup, this call has no timeout.
            withContext(Dispatchers.IO) {
                com.google.android.gms.appset.AppSet.getClient(context)
                    .appSetIdInfo.await().id
            }
        } catch (e: Exception) {
            AdLog.e("DeviceToken", "getAppSetId: ${e.message}")
            null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getNetworkTypeName(type: Int): String {
            return try {
                // Returns the name of the first declared int field named NETWORK_TYPE_* whose
                // static value equals type. A field whose read throws is skipped. With no match,
                // type 99 gives "NETWORK_TYPE_UNKNOWN_99".
                TelephonyManager::class.java.declaredFields
                    .firstOrNull { field ->
                        field.name.startsWith("NETWORK_TYPE_") &&
                                field.type == Int::class.javaPrimitiveType &&
                                try { field.getInt(null) == type } catch (e: Exception) { false }
                    }
                    ?.name ?: "NETWORK_TYPE_UNKNOWN_$type"
            } catch (e: Exception) {
                AdLog.e("DeviceToken", "getNetworkTypeName: ${e.message}")
                "NETWORK_TYPE_UNKNOWN_$type"
            }
        }
    }
}
