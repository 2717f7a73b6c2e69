/*
 * An attached image, still processing until processedUri is set; withProcessedUri copies it, which
 * recomputes that flag.
 */
package feature.chat.input

import android.net.Uri

data class ImageInputPayloadItem(
    val originalUri: Uri,
    val imageName: String? = null,
    val processedUri: Uri? = null,
) : InputPayloadItem(
    isProcessing = processedUri == null,
    originalUri = originalUri,
) {
    companion object {
        fun withProcessedUri(item: ImageInputPayloadItem, processedUri: Uri?): ImageInputPayloadItem {
            // Passing null makes the copy count as processing again.
            return item.copy(processedUri = processedUri)
        }
    }
}
