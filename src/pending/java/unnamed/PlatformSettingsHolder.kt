/*
 * Uses Api34VersionStrategy from API 34 upward and LegacyVersionStrategy below it, unless a
 * strategy is passed in.
 */
package unnamed

import android.os.Build

class PlatformSettingsHolder(private val settings: VersionStrategy = if (Build.VERSION.SDK_INT >= 34) Api34VersionStrategy else LegacyVersionStrategy) : SettingsProvider2 {
    init {
        collectionOf(1, 2, 4, 8, 16, 32, 64, 128)
    }
}
