/*
 * Chat action holding a File to share; equality compares the File reference.
 */
package app.chat.ui

import java.io.File

internal data class ShareFileAction(val file: File) : ChatAction()
