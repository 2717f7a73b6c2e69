/*
 * Action that carries a file Uri; its toString labels it NavigateToCameraAction.
 */
package app.photo.replace

import android.net.Uri

data class ProcessPhotoUriAction(
    val fileUri: Uri,
) : TakePhotoAction() {

    override fun toString(): String {
        return "NavigateToCameraAction(fileUri=$fileUri)"
    }
}
