/*
 * Wraps an ImageTransformPromptsProviderImpl and has no other members or behavior.
 */
package imagetransform

import com.cyridex.lib_prompts.provider.impl.ImageTransformPromptsProviderImpl

class ImageTransformPromptsHolder(
    val imageTransformPromptsProvider: ImageTransformPromptsProviderImpl,
)
