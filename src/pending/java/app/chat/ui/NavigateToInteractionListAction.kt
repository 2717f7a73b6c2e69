/*
 * A ChatAction holding a message item plus last-message and visualize flags.
 */
package app.chat.ui

data class NavigateToInteractionListAction(
    val chatMessageItem: BaseMessageItem,
    val isLastMessage: Boolean,
    val isVisualizeAllowed: Boolean
) : ChatAction()
