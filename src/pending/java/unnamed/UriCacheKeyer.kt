package unnamed

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class UriCacheKeyer : CacheKeyer {

    override fun key(
        data: Any,
        options: ImageOptions,
    ): String {
        // Non-Uri data throws ClassCastException.
        val uri = data as Uri
        return when (uri.scheme) {
            // Resource URIs are keyed together with the current night-mode bits of the UI mode.
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // With night mode on, the suffix is "-32" (UI_MODE_NIGHT_YES), so switching the
                // theme gives a different cache key.
                uri.toString() + "-" + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            }

            else -> {
                uri.toString()
            }
        }
    }
}
