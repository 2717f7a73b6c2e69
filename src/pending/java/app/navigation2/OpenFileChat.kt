/*
 * Navigation action that opens a chat for a file text, passing textId and source as strings under
 * keys of the same names.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenFileChat(
  public val textId: String,
  public val source: String,
) : NavDirections {
  override val actionId: Int = R.id.open_file_chat

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putString("textId", this.textId)
      bundle.putString("source", this.source)
      return bundle
    }
}
