/*
 * Reads the installed app's version name from PackageManager. On Android 13 (TIRAMISU) and later
 * it uses the flags-object overload, and on earlier versions the deprecated int overload.
 */
package app.system

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class AppVersionProvider(
    private val contextProvider: ContextProvider,
) {
    fun getVersionName(): String {
        val context = contextProvider.context
        val packageManager = context.packageManager
        val packageName = context.packageName
        val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }

        // Falls back to "unknown" when versionName is null.
        return packageInfo.versionName ?: "unknown"
    }
}
