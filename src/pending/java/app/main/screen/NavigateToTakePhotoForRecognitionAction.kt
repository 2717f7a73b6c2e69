/*
 * Chat navigation action with an optional covering prompt, null when omitted.
 */
package app.main.screen

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToTakePhotoForRecognitionAction(
    val covering: Prompt? = null,
) : ChatNavigationAction()
