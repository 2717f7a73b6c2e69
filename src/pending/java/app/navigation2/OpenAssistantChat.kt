/*
 * Navigation action that opens the assistant chat with a prompt and a source string packed into a
 * Bundle. The Bundle is rebuilt on each read of arguments.
 */
package app.navigation2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.lib_prompts.model.AssistantPrompt
import java.io.Serializable

data class OpenAssistantChat(
  public val assistantPrompt: AssistantPrompt,
  public val source: String,
) : NavDirections {
  override val actionId: Int = R.id.open_assistant_chat

  override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val bundle = Bundle()
      // The Parcelable check runs first, so a type implementing both is stored as Parcelable. A
      // type implementing neither throws when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
        bundle.putParcelable("assistantPrompt", this.assistantPrompt as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
        bundle.putSerializable("assistantPrompt", this.assistantPrompt as Serializable)
      } else {
        throw UnsupportedOperationException(AssistantPrompt::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      bundle.putString("source", this.source)
      return bundle
    }
}
