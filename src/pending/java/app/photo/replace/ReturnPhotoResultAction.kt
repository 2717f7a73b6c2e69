/*
 * Action that holds the processed photo Uri and an original Uri that may be null; toString labels
 * it PopBackStackAction.
 */
package app.photo.replace

import android.net.Uri

data class ReturnPhotoResultAction(
    val processedUri: Uri,
    val originalUri: Uri?,
) : TakePhotoAction() {

    override fun toString(): String {
        return "PopBackStackAction(processedUri=$processedUri, originalUri=$originalUri)"
    }
}
