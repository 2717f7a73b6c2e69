/*
 * Chat action carrying one File; two instances are equal when their File objects are equal.
 */
package app.chat3

import java.io.File

data class SaveToGalleryAction(
    val file: File
) : ChatAction()
