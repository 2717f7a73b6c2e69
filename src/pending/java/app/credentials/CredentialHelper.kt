/*
 * Turns callback-based credential providers into suspending calls, and adds helpers for file
 * paths, MIME types and image formats. clearCredentialState and getCredential each suspend on a
 * cancellable coroutine and tie its cancellation to a CancellationSignal. Each then looks up a
 * provider through ProviderFinder. With no provider they report an error at once; otherwise they
 * hand the request, the signal, an inline executor and a callback wrapping the continuation to the
 * provider. The companion helpers keep no state: they canonicalise directory paths, map file names
 * to MIME types and pick image flags from a MIME type.
 */
package app.credentials

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import media.ImageInfo
import media.NavDestination
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.Executor
import decoder.ImageFlags
import kotlinx.coroutines.suspendCancellableCoroutine
import support.MultiDelegate
import helpers.WindowInsetsHelper
import credentials.ClearCredentialStateRequest
import credentials.GetCredentialRequest
import credentials.GetCredentialResponse
import providers.ProviderFinder
import exceptions.NoProviderException
import errors.ClearCredentialException

class CredentialHelper(
    val context: Context,
) {
    constructor(context: Context, flag: Boolean) : this(context)

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun clearCredentialState(prepareClearCredentialStateRequest: ClearCredentialStateRequest) {
        // The coroutine stays suspended until the continuation is resumed, and the continuation is
        // handed only to the callback built below.
        suspendCancellableCoroutine<Unit> { continuation ->
            val cancellationSignal = CancellationSignal()

            // Cancelling the coroutine cancels the signal passed to the provider, so the provider
            // sees the cancellation through that signal.
            continuation.invokeOnCancellation { cancellationSignal.cancel() }

            val callback = WindowInsetsHelper(continuation)
            // Runs each submitted task directly on the thread that calls execute, with no handoff
            // to another thread.
            val executor = Executor { it.run() }

            val provider = ProviderFinder.findForType(
                ProviderFinder(context),
                "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE",
            )
            // When no provider handles the clear-state type, the error goes through the same
            // callback a provider would use, so the caller receives it the same way.
            if (provider == null) {
                callback.onError(ClearCredentialException())
            } else {
                provider.onClearCredential(
                    prepareClearCredentialStateRequest,
                    cancellationSignal,
                    executor,
                    callback,
                )
            }
        }
    }

    companion object {
        /** Canonical path of the file that always ends with a slash. */
        @JvmStatic
        @Throws(IOException::class)
        fun canonicalDirectoryPath(file: File): String {
            // canonicalPath resolves relative segments and symbolic links, and may throw
            // IOException.
            val canonicalPath = file.canonicalPath
            // Example: a directory resolving to /data/files yields /data/files/, and a path
            // already ending in / is returned unchanged.
            return if (!canonicalPath.endsWith("/")) canonicalPath + "/" else canonicalPath
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        suspend fun getCredential(
            activity: Activity,
            prepareGetCredentialResponse: GetCredentialRequest,
        ): GetCredentialResponse = suspendCancellableCoroutine { continuation ->
            val cancellationSignal = CancellationSignal()

            continuation.invokeOnCancellation { cancellationSignal.cancel() }

            val callback = MultiDelegate(continuation)
            val executor = Executor { it.run() }

            // The provider is found from the request itself, not from a fixed type string as in
            // clearCredentialState.
            val provider = ProviderFinder.findForRequest(ProviderFinder(activity), prepareGetCredentialResponse)
            if (provider == null) {
                // A missing provider is reported through the same callback as a provider result,
                // so the suspended call is completed along the same path.
                callback.onError(
                    NoProviderException(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        3,
                    ),
                )
            } else {
                provider.onGetCredential(
                    activity,
                    prepareGetCredentialResponse,
                    cancellationSignal,
                    executor,
                    callback,
                )
            }
        }

        /** Guesses a MIME type from the file name, falling back to an extension table and then to plain text. */
        @JvmStatic
        fun guessMimeType(path: String?): String {
            var mimeType: String? = null
            if (path != null) {
                // The JDK's file-name map is tried first. The extension table below is used only
                // when it returns null.
                val guessed = URLConnection.guessContentTypeFromName(path)
                if (guessed != null) {
                    mimeType = guessed
                } else {
                    // Example: for a name the JDK does not map, such as one ending in .WASM, the
                    // extension lowercases to wasm and gives application/wasm. A name with no dot,
                    // a trailing dot or an unlisted extension leaves mimeType null.
                    val lastDot = path.lastIndexOf('.')
                    if (lastDot != -1) {
                        mimeType = when (path.substring(lastDot + 1).lowercase(Locale.getDefault())) {
                            "gz", "tgz" -> "application/gzip"
                            "js", "mjs" -> "text/javascript"
                            "bmp" -> "image/bmp"
                            "css" -> "text/css"
                            "gif" -> "image/gif"
                            "htm", "html", "shtm", "ehtml", "shtml" -> "text/html"
                            "ico" -> "image/x-icon"
                            "jpg", "pjp", "jfif", "jpeg", "pjpeg" -> "image/jpeg"
                            "m4a" -> "audio/x-m4a"
                            "m4v", "mp4" -> "video/mp4"
                            "mht", "mhtml" -> "multipart/related"
                            "mp3" -> "audio/mpeg"
                            "mpg", "mpeg" -> "video/mpeg"
                            "oga", "ogg", "opus" -> "audio/ogg"
                            "ogm", "ogv" -> "video/ogg"
                            "pdf" -> "application/pdf"
                            "png" -> "image/png"
                            "svg", "svgz" -> "image/svg+xml"
                            "tif", "tiff" -> "image/tiff"
                            "wav" -> "audio/wav"
                            "xht", "xhtm", "xhtml" -> "application/xhtml+xml"
                            "xml" -> "text/xml"
                            "zip" -> "application/zip"
                            "apng" -> "image/apng"
                            "flac" -> "audio/flac"
                            "json" -> "application/json"
                            "wasm" -> "application/wasm"
                            "webm" -> "video/webm"
                            "webp" -> "image/webp"
                            "woff" -> "application/font-woff"
                            else -> null
                        }
                    }
                }
            }
            // A null path, an unlisted extension and a name with no dot all end here as
            // text/plain.
            return mimeType ?: "text/plain"
        }

        /** Support flags for decoding the format as an image; AVIF needs API 34. */
        @JvmStatic
        fun imageFormatSupport(format: ImageInfo): Int {
            val mimeType = format.mimeType
            // A missing MIME type or a non-image one skips the table and gets the all-zero flags
            // at the end.
            if (mimeType != null && NavDestination.isImage(mimeType)) {
                // AVIF on API 34 or newer gets the same flags as the listed common formats. On
                // older releases it gets the same flags as unlisted image types.
                return when (mimeType) {
                    "image/avif" ->
                        if (Build.VERSION.SDK_INT >= 34) {
                            ImageFlags.create(4, 0, 0, 0)
                        } else {
                            ImageFlags.create(1, 0, 0, 0)
                        }
                    "image/heic", "image/heif", "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                        ImageFlags.create(4, 0, 0, 0)
                    else -> ImageFlags.create(1, 0, 0, 0)
                }
            }
            // Reached for a null MIME type and for any type that NavDestination.isImage rejects.
            return ImageFlags.create(0, 0, 0, 0)
        }
    }
}
