/*
 * Upload-image action that carries the prompt chosen for taking a photo.
 */
package app.upload.image

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToTakePhotoAction(
    val prompt: Prompt,
) : UploadImageAction()
