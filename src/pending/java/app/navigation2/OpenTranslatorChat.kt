/*
 * Navigation action that opens the chat in translator mode with a source string.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenTranslatorChat(
  public val source: String,
) : NavDirections {
  override val actionId: Int = R.id.open_translator_chat

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Boolean true hashes to 1231, so hashCode is source.hashCode() * 31 + 1231. The generated
      // equals compares source alone.
      bundle.putBoolean("withTranslator", true)
      bundle.putString("source", this.source)
      return bundle
    }

  // withTranslator is always true, but still takes part in hashCode and toString
  override fun hashCode(): Int = source.hashCode() * 31 + true.hashCode()

  override fun toString(): String = "OpenTranslatorChat(source=$source, withTranslator=true)"
}
