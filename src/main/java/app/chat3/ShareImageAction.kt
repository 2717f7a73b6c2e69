/*
 * Chat action holding one File; equality, hashing and copy come from the data class.
 */
package app.chat3

import java.io.File

data class ShareImageAction(
    val file: File
) : ChatAction()
