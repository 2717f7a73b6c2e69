/*
 * When invoked, casts the fetcher's loader to DefaultUriLoader and runs a UriLoadBlock for the URI
 * on that loader's ioContext, returning the block's result.
 */
package unnamed

import android.net.Uri

private class UriFetchAction(
    private val imageManager: UriFetcher,
    private val uri: Uri
) {

    suspend operator fun invoke(): Any {
        val imageManager = imageManager
        val loader = imageManager.loader as DefaultUriLoader
        return CoroutineUtils.runOn(
            loader.ioContext,
            UriLoadBlock(loader, uri, null)
        )
    }
}
