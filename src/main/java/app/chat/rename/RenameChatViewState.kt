/*
 * Holds the edited chat name, and flags a change only when the name is non-empty and differs from
 * the loaded one.
 */
package app.chat.rename

import app.mvi.base.ViewState

data class RenameChatViewState(
  val chatId: String,
  val originalName: String,
  val name: String,
) : ViewState {
  val nameChanged: Boolean = name.isNotEmpty() && name != originalName
}
