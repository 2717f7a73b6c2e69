/*
 * List row model that wraps one Prompt for the upload-image adapter.
 */
package app.upload.image

import com.cyridex.lib_prompts.model.Prompt

data class UploadImageActionItem(
    val prompt: Prompt,
)
