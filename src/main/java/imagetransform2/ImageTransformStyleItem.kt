/*
 * Pairs a style prompt with whether it is currently selected.
 */
package imagetransform2

import com.cyridex.lib_prompts.model.ImageTransformPrompt

data class ImageTransformStyleItem(
    val imageTransformPrompt: ImageTransformPrompt,
    val selected: Boolean,
)
