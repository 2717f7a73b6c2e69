/*
 * Handles a finished image load for two callers chosen by kind. With 0 the owner is cast to
 * DetailedImageFragment and the loaded File is saved to the gallery. Otherwise the owner is cast
 * to Context, and the File is copied to the cache, wrapped in a content URI and shared. Failures
 * are only logged.
 */
package app.detailedimage

import android.content.Context
import app.imagerequest.ImageRequestListener
import app.imagetarget.ImageTarget
import app.logging.Logger
import app.util.FileUtils
import app.util.ShareUtils
import app.util.UriUtils
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import java.io.File

class DetailedImageLoadListener(
    private val kind: Int,
    private val owner: Any,
) : ImageRequestListener {

    override fun onResourceReady(
        resource: Any,
        model: Any,
        dataSource: DataSource,
    ) {
        // The casts are unchecked, so owner and resource must match the kind passed at
        // construction.
        when (kind) {
            0 -> (owner as DetailedImageFragment).saveImageToGallery(resource as File)
            else -> {
                val context = owner as Context
                // Sharing uses the URI of the cached copy rather than the original file.
                val contentUri = UriUtils.getContentUri(
                    context,
                    FileUtils.copyToCache(
                        context,
                        resource as File
                    )
                )
                ShareUtils.shareImage(context, contentUri)
            }
        }
    }

    override fun onLoadFailed(e: GlideException?, target: ImageTarget) {
        Logger.logError()
    }
}
