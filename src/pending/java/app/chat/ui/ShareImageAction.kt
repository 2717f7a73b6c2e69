/*
 * Chat action holding an image File; it is a distinct type from ShareFileAction.
 */
package app.chat.ui

import java.io.File

internal data class ShareImageAction(val file: File) : ChatAction()
