/*
 * Upload-image action that carries the chosen prompt, an original image Uri that may be null and a
 * required processed Uri. toString prints it as PopBackStackAction.
 */
package app.upload.image

import android.net.Uri
import com.cyridex.lib_prompts.model.Prompt

data class UploadImagePopBackStackAction(
    val prompt: Prompt,
    val originalUri: Uri?,
    val processedUri: Uri,
) : UploadImageAction() {

    override fun toString(): String {
        return "PopBackStackAction(prompt=$prompt, originalUri=$originalUri, processedUri=$processedUri)"
    }
}
