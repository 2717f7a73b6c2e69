/*
 * A ChatAction holding the File to save, compared by that file.
 */
package app.chat.ui

import java.io.File

data class SaveToGalleryAction(val file: File) : ChatAction()
