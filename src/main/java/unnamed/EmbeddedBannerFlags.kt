package unnamed

import android.content.Context
import java.io.File

/**
 * Whether the banner that a placement's configured zip URL names has been downloaded and unpacked
 * into the app's "banners" folder (by its file name), so that it is shown instead of the bundled
 * paywall.
 */
class EmbeddedBannerFlags(private val context: Context) {
    fun isThematicEmbeddedBanner(url: String): Boolean {
        val name = url.substringAfterLast("/").substringBefore(".")
        return name.isNotEmpty() && File(context.filesDir, "banners/$name/index.html").isFile
    }
}
