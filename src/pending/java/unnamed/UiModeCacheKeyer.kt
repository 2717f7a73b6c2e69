package unnamed

import android.content.ContentResolver
import android.content.res.Configuration

private class UiModeCacheKeyer : CacheKeyer {
    override fun cacheKey(data: Any, requestContext: RequestContext): String? {
        data as ResourceUri
        // Non-android.resource schemes get no key.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val config = requestContext.context.resources.configuration
        // The night-mode bits of the current configuration are part of the key.
        val ui = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // In night mode the key ends with ":32", the value of UI_MODE_NIGHT_YES.
        return "$data:$ui"
    }
}
