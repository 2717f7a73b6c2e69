/*
 * Chat action that carries text and a screen type for text selection.
 */
package app.chat3

import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType

data class NavigateToTextSelectionAction(
    val text: String,
    val screenType: TextSelectionScreenType,
) : ChatAction()
