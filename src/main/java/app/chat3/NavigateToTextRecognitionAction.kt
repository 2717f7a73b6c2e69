/*
 * Chat action that carries an image URI for text recognition.
 */
package app.chat3

import android.net.Uri

data class NavigateToTextRecognitionAction(val imageUri: Uri) : ChatAction()
