/*
 * Immutable record of an app's package, version and build, the device maker, and details of its
 * current and other processes.
 */
package unnamed

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: List<ProcessDetails>,
)
