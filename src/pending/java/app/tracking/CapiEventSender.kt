/*
 * Sends an application event through the tracker client with a list of device parameters, and sets
 * the CAPI_LAUNCH_SENT flag in key-value storage once that send succeeds. buildDeviceParams reads
 * package, version, OS release, model, locale, time zone, network operator, screen metrics,
 * processor count and external storage sizes, and returns them in a fixed order behind the "a2"
 * marker. Its client, storage and device-parameter builder are public, and SendEventsCoroutine
 * uses them directly.
 */
package app.tracking

import Ti.d_2
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import app.facebook.PrideNixTracker
import app.logging.DebugLogger
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.system.AppVersionProvider
import app.system.ContextProvider
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.text.t_2

internal class CapiEventSender(
    val appScope: d_2,
    val client: PrideNixTracker,
    val keyValueStorage: KeyValueStorage,
    val versionProvider: AppVersionProvider,
    val contextProvider: ContextProvider,
) {
    suspend fun displayLevels(
        name: String,
        id: String,
        event: String,
    ) {
        // The CAPI_LAUNCH_SENT flag is set only on success. A failed send only logs an error, so
        // the flag keeps its previous value and nothing is retried here.
        client.sendApplicationEvent(name, id, event, buildDeviceParams()).fold(
            onSuccess = { keyValueStorage.putBoolean(PreferenceKey.CAPI_LAUNCH_SENT, true) },
            onFailure = { DebugLogger.tools.error() },
        )
    }

    /**
     * Every lookup yields exactly one entry, so the list always holds 16 items in the same order.
     * A value that could not be read becomes empty instead of being dropped, which keeps every
     * later value in its position.
     */
    fun buildDeviceParams(): ArrayList<String> {
        val context = contextProvider.context
        val packageName = context.packageName
        val tag = versionProvider.getVersionName().let { t_2.V(it, ".", it) }
        val versionName = versionProvider.getVersionName()
        val release = Build.VERSION.RELEASE
        val model = Build.MODEL
        // Only the first locale in the configuration's list is sent, in its toString form such as
        // en_US.
        val locale = context.resources.configuration.locales[0].toString()
        // Passing true always gives the daylight-saving variant of the short name, whether or not
        // it is in effect now. Locale.US keeps the label independent of the device language.
        val timeZone = Calendar.getInstance().timeZone.getDisplayName(true, TimeZone.SHORT, Locale.US)
        // A missing telephony service or any exception gives an empty string.
        val networkOperator = runCatching {
            (context.getSystemService("phone") as? TelephonyManager)?.networkOperatorName
        }.getOrNull().orEmpty()
        val width = context.resources.displayMetrics.widthPixels.toString()
        val height = context.resources.displayMetrics.heightPixels.toString()
        val density = context.resources.displayMetrics.density.toString()
        val processors = runCatching {
            Runtime.getRuntime().availableProcessors().toString()
        }.getOrNull().orEmpty()
        // Total external storage in whole GiB, rounded down. With 4096-byte blocks and 15,000,000
        // blocks, this is 61,440,000,000 / 1,073,741,824 = 57.
        val storage = runCatching {
            val blockSize: Long
            val blockCount: Long
            if (Environment.getExternalStorageState() == "mounted") {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                blockSize = stat.blockSizeLong
                blockCount = stat.blockCountLong
            } else {
                // When storage is not mounted, both values are -1, so the product is 1. That
                // divides down to 0 and ends up as an empty value.
                blockSize = -1L
                blockCount = -1L
            }
            val totalStorage = blockSize * blockCount / (1024 * 1024 * 1024)
            // Zero is treated as unknown, so any size under 1 GiB is reported as empty too.
            if (totalStorage <= 0) null else totalStorage.toString()
        }.getOrNull().orEmpty()
        // Uses the same computation with available blocks instead of total blocks. When storage is
        // unmounted, the initial -1 values stay in place and give the same zero result.
        val freeStorage = runCatching {
            var blockSize = -1L
            var availableBlocksLong = -1L
            if (Environment.getExternalStorageState() == "mounted") {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                blockSize = stat.blockSizeLong
                availableBlocksLong = stat.availableBlocksLong
            }
            val totalStorage = blockSize * availableBlocksLong / (1024 * 1024 * 1024)
            if (totalStorage <= 0) null else totalStorage.toString()
        }.getOrNull().orEmpty()
        // The zone ID, such as Europe/Berlin, is sent last, alongside the short display name sent
        // earlier.
        val timeZoneId = Calendar.getInstance().timeZone.toZoneId().id
        // Empty entries are sent as a single space
        return listOf(
            "a2",
            packageName,
            tag,
            versionName,
            release,
            model,
            locale,
            timeZone,
            networkOperator,
            width,
            height,
            density,
            processors,
            storage,
            freeStorage,
            timeZoneId,
        ).mapTo(ArrayList()) { value -> value.takeIf { it.isNotEmpty() } ?: " " }
    }
}
