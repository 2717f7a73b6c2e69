/*
 * Chat navigation action holding an image Uri and an optional covering prompt.
 */
package app.main.screen

import android.net.Uri
import com.cyridex.lib_prompts.model.Prompt

data class NavigateToTextRecognitionAction(
    val imageUri: Uri,
    val covering: Prompt? = null,
) : ChatNavigationAction()
