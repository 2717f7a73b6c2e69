/*
 * Reads the app's package name and PackageInfo through the given Context, caching each after its
 * first read. getPackageName stores the name in a volatile field and substitutes "unknown" if
 * reading fails. The lazy packageInfo passes that name to the PackageManager overload that suits
 * the API level, and yields null when the lookup throws.
 */
package io.meltavan.sdk.models

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

/**
 * Application information provider
 *
 * Provides cached access to package information.
 */
class AppInfo(private val context: Context) {
    
    // ============================================================================
    // Properties
    // ============================================================================
    
    private val packageManager: PackageManager = context.packageManager
    
    // Cached package info
    @Volatile
    private var packageName: String? = null
    /**
     * Evaluated once, on first access; a failed lookup stays cached as null and is never retried.
     */
    internal val packageInfo: PackageInfo? by lazy {
        try {
            // API 33 (TIRAMISU) added the PackageInfoFlags overload; flags of 0 ask for no
            // optional sections.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    getPackageName(),
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(getPackageName(), 0)
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to get PackageInfo: ${e.message}", e)
            null
        }
    }
    
    // ============================================================================
    // Public API
    // ============================================================================
    
    /**
     * Get application package name
     * 
     * Example: "com.example.myapp"
     * 
     * @return Package name, or "unknown" if it could not be read
     */
    fun getPackageName(): String {
        if (packageName == null) {
            // The fallback "unknown" is stored as well, so later calls return the cached value
            // instead of reading again.
            packageName = try {
                context.packageName
            } catch (e: Exception) {
                Log.w(TAG, "Failed to get package name: ${e.message}", e)
                "unknown"
            }
        }
        return packageName!!
    }

    companion object {
        private const val TAG = "AppInfo"
    }
    
}
