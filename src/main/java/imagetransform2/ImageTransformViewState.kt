/*
 * Holds the prompts, the image and the chosen prompt. styleItems is built once per instance and
 * marks each row whose prompt id matches the selection's id.
 */
package imagetransform2

import android.net.Uri
import app.mvi.base.ViewState
import com.cyridex.lib_prompts.model.ImageTransformPrompt

data class ImageTransformViewState(
    val prompts: List<ImageTransformPrompt>,
    val imageUri: Uri,
    val selectedPrompt: ImageTransformPrompt?,
) : ViewState {

    val styleItems = prompts
        .map { prompt ->
            ImageTransformStyleItem(prompt, prompt.id == selectedPrompt?.id)
        }
}
