/*
 * Wraps one PromptsProvider in a read-only public property, with no other behaviour.
 */
package app.chat2

import prompts.PromptsProvider

class ImagePromptHolder(
    val imageProPromptProvider: PromptsProvider
)
