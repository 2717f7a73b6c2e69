/*
 * A ChatAction that carries just the imageUri to pass on.
 */
package app.chat.ui

import android.net.Uri

data class NavigateToTextRecognitionAction(val imageUri: Uri) : ChatAction()
