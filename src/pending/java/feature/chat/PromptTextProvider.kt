/*
 * Reads two variants of one stored prompt through the provider, parses both with the provider's
 * JSON parser, and returns the first variant's text only when both parse; otherwise it returns
 * null.
 */
package feature.chat

import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.provider.impl.PromptProvider
import parsing.JsonParser

class PromptTextProvider(provider: PromptProvider) {
    val provider: PromptProvider = provider

    suspend fun getPromptText(): String? {
        // Both reads use the same identifier and differ only in the flag; the read with true
        // supplies the title.
        val promptJson = provider.readPromptJson(2131951626, false)
        val titleJson = provider.readPromptJson(2131951626, true)

        val json = provider.jsonParser as JsonParser

        // The second variant is only parsed when the first one succeeds and only supplies the title
        val prompt: Prompt? = json.parse(Prompt::class.java, promptJson ?: "")
        val titled: Prompt? = if (prompt != null) {
            val promptTag: Prompt? = json.parse(Prompt::class.java, titleJson ?: "")
            if (promptTag != null) {
                prompt.copy(title = promptTag.title)
            } else {
                null
            }
        } else {
            null
        }

        return titled?.text
    }
}
