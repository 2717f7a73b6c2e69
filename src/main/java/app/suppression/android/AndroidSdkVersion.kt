package app.suppression.android

/**
 * Android SDK_INT read by reflection, or null if it is unavailable or not positive.
 */
internal object AndroidSdkVersion {
    val sdkVersion: Int? =
        runCatching {
            // Reflection keeps this usable off Android; any failure or non-Int value yields null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
        }.getOrNull()?.takeIf { it > 0 }
}
