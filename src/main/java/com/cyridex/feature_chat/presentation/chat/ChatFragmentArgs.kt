package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyridex.lib_prompts.model.AssistantPrompt
import java.io.Serializable
import kotlin.String

/**
 * Navigation arguments for the chat screen. Every field has a default, so a bundle or handle
 * without any keys gives an instance equal to ChatFragmentArgs().
 */
public data class ChatFragmentArgs(
  public val sendText: Boolean = false,
  public val assistantPrompt: AssistantPrompt? = null,
  public val chatId: String? = null,
  public val textId: String? = null,
  public val withImageUpload: Boolean = false,
  public val withDeepResearch: Boolean = false,
  public val withVoiceInput: Boolean = false,
  public val withToolsOpened: Boolean = false,
  public val withCategoryOpened: Boolean = false,
  public val categoryId: Long = -1,
  public val withTranslator: Boolean = false,
  public val source: String? = null,
  public val query: String? = null,
) : NavArgs {
  /**
   * The cast warning is suppressed because the Parcelable or Serializable branch is chosen at run
   * time from AssistantPrompt's type, so only the cast that matches runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("sendText", this.sendText)
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. If it
    // implements neither, the key is never written and fromBundle reads the prompt back as null.
    if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
      result.putParcelable("assistantPrompt", this.assistantPrompt as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
      result.putSerializable("assistantPrompt", this.assistantPrompt as Serializable?)
    }
    // Null strings are still written, so the key exists. getString then returns null, which is the
    // same as the default.
    result.putString("chatId", this.chatId)
    result.putString("textId", this.textId)
    result.putBoolean("withImageUpload", this.withImageUpload)
    result.putBoolean("withDeepResearch", this.withDeepResearch)
    result.putBoolean("withVoiceInput", this.withVoiceInput)
    result.putBoolean("withToolsOpened", this.withToolsOpened)
    result.putBoolean("withCategoryOpened", this.withCategoryOpened)
    // -1 is also the default on both read paths, so a stored -1 reads back the same as a missing
    // key.
    result.putLong("categoryId", this.categoryId)
    result.putBoolean("withTranslator", this.withTranslator)
    result.putString("source", this.source)
    result.putString("query", this.query)
    return result
  }

  public companion object {
    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    public fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // The class loader must be set before get() so the Parcelable prompt can be unmarshalled
      // with this module's classes.
      bundle.classLoader = ChatFragmentArgs::class.java.classLoader
      val __sendText : Boolean
      // A missing key falls back to the constructor default. getBoolean on a key holding another
      // type also returns false.
      if (bundle.containsKey("sendText")) {
        __sendText = bundle.getBoolean("sendText")
      } else {
        __sendText = false
      }
      val __assistantPrompt : AssistantPrompt?
      if (bundle.containsKey("assistantPrompt")) {
        if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java) ||
            Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
          // This cast throws ClassCastException if the stored value is not an AssistantPrompt.
          __assistantPrompt = bundle.get("assistantPrompt") as AssistantPrompt?
        } else {
          // This is reached only when the key is present and the type is neither Parcelable nor
          // Serializable. A missing key still gives null.
          throw UnsupportedOperationException(AssistantPrompt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __assistantPrompt = null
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
      val __withImageUpload : Boolean
      if (bundle.containsKey("withImageUpload")) {
        __withImageUpload = bundle.getBoolean("withImageUpload")
      } else {
        __withImageUpload = false
      }
      val __withDeepResearch : Boolean
      if (bundle.containsKey("withDeepResearch")) {
        __withDeepResearch = bundle.getBoolean("withDeepResearch")
      } else {
        __withDeepResearch = false
      }
      val __withVoiceInput : Boolean
      if (bundle.containsKey("withVoiceInput")) {
        __withVoiceInput = bundle.getBoolean("withVoiceInput")
      } else {
        __withVoiceInput = false
      }
      val __withToolsOpened : Boolean
      if (bundle.containsKey("withToolsOpened")) {
        __withToolsOpened = bundle.getBoolean("withToolsOpened")
      } else {
        __withToolsOpened = false
      }
      val __withCategoryOpened : Boolean
      if (bundle.containsKey("withCategoryOpened")) {
        __withCategoryOpened = bundle.getBoolean("withCategoryOpened")
      } else {
        __withCategoryOpened = false
      }
      val __categoryId : Long
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getLong("categoryId")
      } else {
        // This must match the constructor default of -1.
        __categoryId = -1
      }
      val __withTranslator : Boolean
      if (bundle.containsKey("withTranslator")) {
        __withTranslator = bundle.getBoolean("withTranslator")
      } else {
        __withTranslator = false
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      // Arguments are positional, so this order must match the constructor parameters.
      return ChatFragmentArgs(__sendText, __assistantPrompt, __chatId, __textId, __withImageUpload,
          __withDeepResearch, __withVoiceInput, __withToolsOpened, __withCategoryOpened, __categoryId,
          __withTranslator, __source, bundle.getString("query"))
    }

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
      // Unlike fromBundle, a present key holding null for a primitive argument throws here instead
      // of falling back to the default.
      val __sendText : Boolean?
      if (savedStateHandle.contains("sendText")) {
        __sendText = savedStateHandle["sendText"]
        if (__sendText == null) {
          throw IllegalArgumentException("Argument \"sendText\" of type boolean does not support null values")
        }
      } else {
        __sendText = false
      }
      val __assistantPrompt : AssistantPrompt?
      if (savedStateHandle.contains("assistantPrompt")) {
        if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java) ||
            Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
          __assistantPrompt = savedStateHandle["assistantPrompt"]
        } else {
          throw UnsupportedOperationException(AssistantPrompt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __assistantPrompt = null
      }
      val __chatId : String?
      if (savedStateHandle.contains("chatId")) {
        // String arguments may be null, so they get no null check, unlike the primitive ones.
        __chatId = savedStateHandle["chatId"]
      } else {
        __chatId = null
      }
      val __textId : String?
      if (savedStateHandle.contains("textId")) {
        __textId = savedStateHandle["textId"]
      } else {
        __textId = null
      }
      val __withImageUpload : Boolean?
      if (savedStateHandle.contains("withImageUpload")) {
        __withImageUpload = savedStateHandle["withImageUpload"]
        if (__withImageUpload == null) {
          throw IllegalArgumentException("Argument \"withImageUpload\" of type boolean does not support null values")
        }
      } else {
        __withImageUpload = false
      }
      val __withDeepResearch : Boolean?
      if (savedStateHandle.contains("withDeepResearch")) {
        __withDeepResearch = savedStateHandle["withDeepResearch"]
        if (__withDeepResearch == null) {
          throw IllegalArgumentException("Argument \"withDeepResearch\" of type boolean does not support null values")
        }
      } else {
        __withDeepResearch = false
      }
      val __withVoiceInput : Boolean?
      if (savedStateHandle.contains("withVoiceInput")) {
        __withVoiceInput = savedStateHandle["withVoiceInput"]
        if (__withVoiceInput == null) {
          throw IllegalArgumentException("Argument \"withVoiceInput\" of type boolean does not support null values")
        }
      } else {
        __withVoiceInput = false
      }
      val __withToolsOpened : Boolean?
      if (savedStateHandle.contains("withToolsOpened")) {
        __withToolsOpened = savedStateHandle["withToolsOpened"]
        if (__withToolsOpened == null) {
          throw IllegalArgumentException("Argument \"withToolsOpened\" of type boolean does not support null values")
        }
      } else {
        __withToolsOpened = false
      }
      val __withCategoryOpened : Boolean?
      if (savedStateHandle.contains("withCategoryOpened")) {
        __withCategoryOpened = savedStateHandle["withCategoryOpened"]
        if (__withCategoryOpened == null) {
          throw IllegalArgumentException("Argument \"withCategoryOpened\" of type boolean does not support null values")
        }
      } else {
        __withCategoryOpened = false
      }
      val __categoryId : Long?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type long does not support null values")
        }
      } else {
        // This must match the constructor default of -1.
        __categoryId = -1
      }
      val __withTranslator : Boolean?
      if (savedStateHandle.contains("withTranslator")) {
        __withTranslator = savedStateHandle["withTranslator"]
        if (__withTranslator == null) {
          throw IllegalArgumentException("Argument \"withTranslator\" of type boolean does not support null values")
        }
      } else {
        __withTranslator = false
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      // Arguments are positional, so this order must match the constructor parameters.
      return ChatFragmentArgs(__sendText, __assistantPrompt, __chatId, __textId, __withImageUpload,
          __withDeepResearch, __withVoiceInput, __withToolsOpened, __withCategoryOpened, __categoryId,
          __withTranslator, __source, savedStateHandle["query"])
    }
  }
}
