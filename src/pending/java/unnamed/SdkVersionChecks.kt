package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/**
 * A utility class for checking SDK and extension versions.
 */
object SdkVersionChecks {

    /**
     * The current running [Build.VERSION_CODES.R] Extension Level.
     */
    val extensionVersionR: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // SdkExtensions needs API 30 (R). Below that, every level here reads 0.
        ExtensionVersionReader.getExtensionVersion(Build.VERSION_CODES.R)
    } else {
        0
    }

    /**
     * The current running [Build.VERSION_CODES.S] Extension Level.
     */
    val extensionVersionS: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // This is guarded by R, not S, so it is also read on R devices.
        ExtensionVersionReader.getExtensionVersion(Build.VERSION_CODES.S)
    } else {
        0
    }

    /**
     * The current running [Build.VERSION_CODES.TIRAMISU] Extension Level.
     */
    val extensionVersionT: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ExtensionVersionReader.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
    } else {
        0
    }

    /**
     * The current running Extension Level of the ad services extension (id 1000000).
     */
    val extensionVersionAdServices: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ExtensionVersionReader.getExtensionVersion(1000000)
    } else {
        0
    }

    /**
     * @param minCodename The codename to compare against
     * @param buildCodename This build's codename
     * @return Whether [buildCodename] is at or newer than [minCodename]
     */
    fun isCodenameAtLeast(
        minCodename: String,
        buildCodename: String
    ): Boolean {
        // "REL" marks a finalized release, which never counts as at or past a preview codename.
        return if ("REL" == buildCodename) {
            false
        } else {
            // Only "BAKLAVA" maps to a known API level here.
            val buildCodenameApi = if (buildCodename.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
            // Both sides must map to the same table, or the mixed branch below decides.
            val minCodenameApi = if (minCodename.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null

            if (buildCodenameApi != null && minCodenameApi != null) {
                buildCodenameApi >= minCodenameApi
            } else if (buildCodenameApi == null && minCodenameApi == null) {
                // Neither codename is known, so they are compared as uppercase strings. For
                // example, "VANILLAICECREAM" >= "UPSIDEDOWNCAKE" is true.
                buildCodename.uppercase(Locale.ROOT) >= minCodename.uppercase(Locale.ROOT)
            } else {
                // one is null, the other isn't
                buildCodenameApi != null
            }
        }
    }

    /**
     * @return Whether the current build is on AT LEAST VanillaIceCream
     */
    @k16
    fun isAtLeastVanillaIceCream(): Boolean {
        // API 35 is enough on its own. On API 34, a preview build also counts if its codename
        // reaches VanillaIceCream.
        return Build.VERSION.SDK_INT >= 35 ||
                (Build.VERSION.SDK_INT >= 34 &&
                        isCodenameAtLeast("VanillaIceCream", Build.VERSION.CODENAME))
    }

    /**
     * Reads SDK extension levels; only called on API 30 and above.
     */
    object ExtensionVersionReader {
        /**
         * The lint check is suppressed because every caller first checks SDK_INT >= R.
         */
        @SuppressLint("NewApi")
        fun getExtensionVersion(extension: Int): Int {
            return SdkExtensions.getExtensionVersion(extension)
        }
    }
}
