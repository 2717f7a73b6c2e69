/*
 * Action carrying the chosen prompt and image back as the screen's result.
 */
package imagetransform2

import android.net.Uri
import com.cyridex.lib_prompts.model.ImageTransformPrompt

data class PopWithResultAction(
    val prompt: ImageTransformPrompt,
    val imageUri: Uri,
) : ImageTransformAction()
