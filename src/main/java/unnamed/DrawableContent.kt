/*
 * Wraps a loaded drawable and its display options as a FeatureProvider whose createModel returns
 * the request it was built with.
 */
package unnamed

import app.system.ContextProvider
import android.graphics.drawable.Drawable

data class DrawableContent(
    val drawable: Drawable,
    val request: ContextProvider,
    val scale: ImageSource,
    val transformation: CacheKey? = null,
    val contentDescription: String? = null,
    val crossfade: Boolean = false,
    val cached: Boolean = false,
) : FeatureProvider() {
    override fun createModel(): ContextProvider = request
}
