/*
 * Finds the byte length of a resource named by a URI string, or returns null when the length
 * cannot be found. Android asset paths are matched first by prefix. After that, the parsed scheme
 * picks one of three routes: a file on disk, an HTTP HEAD request, or a content-resolver
 * descriptor. Any other scheme gives null.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class ContentLengthResolver(
    private val _applicationContext: ContextProvider2,
    private val _ioDispatcher: CoroutineDispatcher,
) : ContentLengthProvider {

    override fun getContentLength(uriString: String): Long? {
        // This check must come before Uri.parse, because such strings also carry the file scheme
        // and would otherwise be looked up on disk.
        if (uriString.startsWith("file:///android_asset/")) {
            val assetName = uriString.removePrefix("file:///android_asset/")
            (_applicationContext as AppContextProvider).context.assets.openFd(assetName).use { assetFileDescriptor ->
                return assetFileDescriptor.length
            }
        }

        val uri = Uri.parse(uriString)
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                uri.path?.let { path ->
                    val file = File(path)
                    // A missing file gives null rather than 0, so callers can tell it apart from
                    // an empty file.
                    return if (file.exists()) file.length() else null
                }
            }

            "http", "https" -> {
                val contention: HttpURLConnection = URL(uriString).openConnection()
                        as HttpURLConnection
                // HEAD fetches only the headers, so the length comes from Content-Length without
                // downloading the body.
                contention.requestMethod = "HEAD"
                contention.connectTimeout = 8000 // 8s connect timeout
                contention.readTimeout = 8000    // 8s read timeout

                try {
                    // contentLengthLong is -1 when the header is absent; takeIf turns that, and 0,
                    // into null. The finally block disconnects even when the request throws.
                    return contention.contentLengthLong.takeIf { it > 0 }
                } finally {
                    contention.disconnect()
                }
            }

            ContentResolver.SCHEME_CONTENT -> {
                (_applicationContext as AppContextProvider).context.contentResolver.openAssetFileDescriptor(uri, "r")
                    ?.use { fd ->
                        return fd.length
                    }
            }
        }
        // Reached by unknown schemes, file URIs without a path, and content URIs whose descriptor
        // is null.
        return null
    }

    companion object
}
