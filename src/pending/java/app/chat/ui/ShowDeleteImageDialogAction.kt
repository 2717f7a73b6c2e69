/*
 * Chat action naming the message item whose delete-image dialog is requested.
 */
package app.chat.ui

internal data class ShowDeleteImageDialogAction(val messageItem: BaseMessageItem) : ChatAction()
