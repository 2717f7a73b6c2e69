/*
 * Reads Build.VERSION.SDK_INT by reflection; null when unavailable, not an Int, failing, or not
 * positive.
 */
package build

internal object AndroidSdkVersion {
    val sdkInt: Int? = try {
        val buildVersionClass = Class.forName("android.os.Build\$VERSION")
        val field = buildVersionClass.getField("SDK_INT")
        field.get(null)?.let { it as? Int }
    } catch (_: Throwable) {
        null
    }?.takeIf { it > 0 }
}
