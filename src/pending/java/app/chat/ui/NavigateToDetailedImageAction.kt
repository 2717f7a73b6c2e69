/*
 * Chat action whose only data is one image URL string.
 */
package app.chat.ui

data class NavigateToDetailedImageAction(
    val imageUrl: String,
) : ChatAction()
