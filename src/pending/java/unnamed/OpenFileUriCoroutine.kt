/*
 * Opens a URI in shareable form. File URIs are converted directly. Other URIs are first cached to
 * a file on the IO dispatcher and wrapped as a content URI. The result is then opened on the main
 * dispatcher.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

class OpenFileUriCoroutine(
    private val host: AuthRouter,
    private val uriString: String,
) {

    suspend operator fun invoke() {
        // Without a current activity, nothing happens.
        val context = host.activityProvider.currentActivity() ?: return
        val uri = Uri.parse(uriString)
        val shareableUri = if (uri.scheme == "file") {
            FileUtils.shareableFileUri(context, uri)
        } else {
            // If caching gives no file, the call ends without opening anything.
            val cachedFile = withContext(host.ioDispatcher) {
                ImageCacheSaver(this@OpenFileUriCoroutine.host, uriString)()
            } ?: return

            FileUtils.shareableContentUri(
                context,
                DatabaseHelper.uriForFile(context, cachedFile),
            )
        }

        withContext(host.mainDispatcher) {
            OpenUriSuspendLambda(context, shareableUri)()
        }
    }

}
