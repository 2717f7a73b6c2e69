/*
 * Navigation action that opens an empty chat configured by a set of flags, a category id, an
 * optional model, two optional image URIs and an optional image prompt. Each read of arguments
 * builds a fresh Bundle.
 */
package app.navigation2

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.Prompt
import java.io.Serializable

data class OpenEmptyChat(
  public val source: String,
  public val withImageGeneration: Boolean,
  public val withProImageSettings: Boolean,
  public val withVoiceInput: Boolean,
  public val withToolsOpened: Boolean,
  public val withCategoryOpened: Boolean,
  public val categoryId: Long,
  public val withImageUpload: Boolean,
  public val withPhotoTransform: Boolean,
  public val llmModel: LLM?,
  public val processedImageUri: Uri?,
  public val originalImageUri: Uri?,
  public val imagePrompt: Prompt?,
) : NavDirections {
  override val actionId: Int = R.id.open_empty_chat

  override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val bundle = Bundle()
      // The Booleans and the Long go in unchanged. The Bundle keys match the property names, so
      // renaming one must be matched wherever the chat reads its arguments.
      bundle.putBoolean("withImageGeneration", this.withImageGeneration)
      bundle.putBoolean("withProImageSettings", this.withProImageSettings)
      bundle.putBoolean("withVoiceInput", this.withVoiceInput)
      bundle.putBoolean("withToolsOpened", this.withToolsOpened)
      bundle.putBoolean("withCategoryOpened", this.withCategoryOpened)
      bundle.putLong("categoryId", this.categoryId)
      bundle.putBoolean("withImageUpload", this.withImageUpload)
      bundle.putBoolean("withPhotoTransform", this.withPhotoTransform)
      // For these nullable values, a type that is neither Parcelable nor Serializable is silently
      // left out rather than throwing, unlike the non-null prompt in OpenAssistantChat. A null
      // value is stored as a null entry.
      if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
        bundle.putParcelable("llmModel", this.llmModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LLM::class.java)) {
        bundle.putSerializable("llmModel", this.llmModel as Serializable?)
      }

      // android.net.Uri implements Parcelable, so both URIs take the putParcelable branch and
      // their Serializable branches are not reached.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        bundle.putParcelable("processedImageUri", this.processedImageUri as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        bundle.putSerializable("processedImageUri", this.processedImageUri as Serializable?)
      }

      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        bundle.putParcelable("originalImageUri", this.originalImageUri as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        bundle.putSerializable("originalImageUri", this.originalImageUri as Serializable?)
      }

      if (Parcelable::class.java.isAssignableFrom(Prompt::class.java)) {
        bundle.putParcelable("imagePrompt", this.imagePrompt as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
        bundle.putSerializable("imagePrompt", this.imagePrompt as Serializable?)
      }

      // source goes in last, but the order of puts has no effect on reading the Bundle.
      bundle.putString("source", this.source)
      return bundle
    }
}
