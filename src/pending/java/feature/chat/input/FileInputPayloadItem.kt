/*
 * A file attached to chat input, still processing while textId is null.
 */
package feature.chat.input

import android.net.Uri

data class FileInputPayloadItem(
    val fileUri: Uri,
    val fileName: String,
    val textId: String?,
    val tokens: Int?,
) : InputPayloadItem(
    isProcessing = textId == null,
    originalUri = fileUri,
) {
    val baseName: String = fileName.substringBeforeLast(".", fileName)
    /**
     * Without a dot, baseName and extension both equal the whole fileName.
     */
    val extension: String = fileName.substringAfterLast(".")
}
