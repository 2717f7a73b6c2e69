/*
 * Carries the one required chat id for the rename sheet to and from a Bundle. toBundle writes it
 * under the key that fromBundle reads back, so the two keys must stay identical.
 */
package app.chat.rename

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenameChatBottomSheetFragmentArgs(
  val chatId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chatId", this.chatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RenameChatBottomSheetFragmentArgs {
      // The bundle's class loader is set before any read, so values are unparcelled with this
      // class's loader.
      bundle.classLoader = RenameChatBottomSheetFragmentArgs::class.java.classLoader
      val __chatId : String?
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getString("chatId")
        if (__chatId == null) {
          // A key that is present but holds null is rejected, the same as a missing key.
          throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      return RenameChatBottomSheetFragmentArgs(__chatId)
    }
  }
}
