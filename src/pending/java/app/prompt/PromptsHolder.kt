package app.prompt

import com.cyridex.lib_prompts.provider.impl.PromptsProvider

/**
 * Holds the prompts provider for later lookup.
 */
class PromptsHolder(val promptsProvider: PromptsProvider)
