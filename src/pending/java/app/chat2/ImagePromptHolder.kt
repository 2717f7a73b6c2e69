package app.chat2

import com.cyridex.lib_prompts.provider.impl.PromptsProvider

/**
 * Holds the PromptsProvider passed in for image prompts.
 */
class ImagePromptHolder(
    val imageProPromptProvider: PromptsProvider
)
