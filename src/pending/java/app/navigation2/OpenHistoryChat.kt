/*
 * Navigation action that reopens a chat from history, passing chatId and source as strings under
 * keys of the same names.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenHistoryChat(
  public val chatId: String,
  public val source: String,
) : NavDirections {
  override val actionId: Int = R.id.open_history_chat

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putString("chatId", this.chatId)
      bundle.putString("source", this.source)
      return bundle
    }
}
