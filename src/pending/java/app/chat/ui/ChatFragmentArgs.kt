/*
 * Rebuilds the chat screen's navigation arguments from a Bundle. Each of the twelve keys is read
 * only if it is present; an absent key falls back to null for references and to false for flags.
 * The result is an immutable data class, so two argument sets with equal fields compare equal. For
 * example, a bundle holding only query = "hi" and sendText = true yields those two values, with
 * every other flag false and every other reference null.
 */
package app.chat.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationArgs
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import java.io.Serializable

public data class ChatFragmentArgs(
  public val query: String?,
  public val sendText: Boolean,
  public val prompt: Prompt?,
  public val chatId: String?,
  public val textId: String?,
  public val message: Message?,
  public val withWebSearch: Boolean,
  public val withProImageSettings: Boolean,
  public val withImageUpload: Boolean,
  public val withVoiceInput: Boolean,
  public val imageUri: Uri?,
  public val imagePrompt: Prompt?,
) : NavigationArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader must be set before any get call so that Parcelable values stored in
            // the bundle, such as Prompt or Message, are unmarshalled with the app's classes; the
            // framework's default loader may not find them.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __query : String?
            if (bundle.containsKey("query")) {
                // A key that is present but mapped to null still yields null here, the same as an
                // absent key.
                __query = bundle.getString("query")
            } else {
                __query = null
            }
            val __sendText : Boolean
            // The presence check makes the default explicit; getBoolean would also return false
            // for a missing key.
            if (bundle.containsKey("sendText")) {
                __sendText = bundle.getBoolean("sendText")
            } else {
                __sendText = false
            }
            val __prompt : Prompt?
            if (bundle.containsKey("prompt")) {
                // The type check runs only when the key is present and tests the declared class,
                // not the stored value; if Prompt implements neither interface, reading a bundle
                // that has a prompt key throws.
                if (Parcelable::class.java.isAssignableFrom(Prompt::class.java) ||
                                Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
                    // bundle.get returns the stored object and the cast accepts null; a value of
                    // some other type fails here with ClassCastException.
                    __prompt = bundle.get("prompt") as Prompt?
                } else {
                    throw UnsupportedOperationException(Prompt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __prompt = null
            }
            val __chatId : String?
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getString("chatId")
            } else {
                __chatId = null
            }
            val __textId : String?
            if (bundle.containsKey("textId")) {
                __textId = bundle.getString("textId")
            } else {
                __textId = null
            }
            val __message : Message?
            if (bundle.containsKey("message")) {
                if (Parcelable::class.java.isAssignableFrom(Message::class.java) ||
                                Serializable::class.java.isAssignableFrom(Message::class.java)) {
                    __message = bundle.get("message") as Message?
                } else {
                    throw UnsupportedOperationException(Message::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __message = null
            }
            // All four feature flags follow the same rule: an absent key means false.
            val __withWebSearch : Boolean
            if (bundle.containsKey("withWebSearch")) {
                __withWebSearch = bundle.getBoolean("withWebSearch")
            } else {
                __withWebSearch = false
            }
            val __withProImageSettings : Boolean
            if (bundle.containsKey("withProImageSettings")) {
                __withProImageSettings = bundle.getBoolean("withProImageSettings")
            } else {
                __withProImageSettings = false
            }
            val __withImageUpload : Boolean
            if (bundle.containsKey("withImageUpload")) {
                __withImageUpload = bundle.getBoolean("withImageUpload")
            } else {
                __withImageUpload = false
            }
            val __withVoiceInput : Boolean
            if (bundle.containsKey("withVoiceInput")) {
                __withVoiceInput = bundle.getBoolean("withVoiceInput")
            } else {
                __withVoiceInput = false
            }
            val __imageUri : Uri?
            if (bundle.containsKey("imageUri")) {
                // android.net.Uri implements Parcelable, so this check passes and the stored Uri
                // is returned as is.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                                Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __imageUri = bundle.get("imageUri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __imageUri = null
            }
            // imagePrompt is read independently of prompt, so either, both or neither may be set.
            val __imagePrompt : Prompt?
            if (bundle.containsKey("imagePrompt")) {
                if (Parcelable::class.java.isAssignableFrom(Prompt::class.java) ||
                                Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
                    __imagePrompt = bundle.get("imagePrompt") as Prompt?
                } else {
                    throw UnsupportedOperationException(Prompt::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __imagePrompt = null
            }
            // Named arguments keep each local matched to its field, so the two Prompt values or
            // the several Boolean values cannot be silently swapped.
            return ChatFragmentArgs(
                query = __query,
                sendText = __sendText,
                prompt = __prompt,
                chatId = __chatId,
                textId = __textId,
                message = __message,
                withWebSearch = __withWebSearch,
                withProImageSettings = __withProImageSettings,
                withImageUpload = __withImageUpload,
                withVoiceInput = __withVoiceInput,
                imageUri = __imageUri,
                imagePrompt = __imagePrompt
            )
        }
    }
}
