/*
 * Logs a file-loaded or file-read-error analytics event when invoked with a Success or an
 * UploadError, tagging each event with the file type.
 */
package app.attachment

import app.attachment.errors.UploadError
import app.attachment.model.Success

// variant 0 logs a loaded file, any other value logs a read error
class FileEventLogger(
    val loader: DocumentLoader,
    val fileType: String?,
    val variant: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 is cast according to variant, so passing the other result type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val loaded = p1 as Success
                val analytics = loader.analyticsAdapter
                val tokens = loaded.tokens
                // A null fileType is logged as an empty string, and the token count is sent as its
                // decimal text.
                val ext = fileType ?: ""
                analytics.logEvent(
                    "file_loaded",
                    "tokens" to tokens.toString(),
                    "file_type" to ext,
                )
            }
            else -> {
                val error = p1 as UploadError
                val analytics = loader.analyticsAdapter
                val ext = fileType ?: ""
                analytics.logEvent(
                    "file_read_error",
                    "error" to (error.reason.text as String),
                    "file_type" to ext,
                )
            }
        }
    }
}
