package prompts

import com.cyridex.lib_prompts.model.Prompt

/**
 * The query that a prompt asks with the user's answers: the prompt's text followed by them. With
 * no answer that holds text there is nothing to ask, and the query is null.
 */
class GetPromptQueryUseCase {
    operator fun invoke(prompt: Prompt, vararg answers: String): String? =
        answers.filter { it.isNotBlank() }.ifEmpty { return null }.joinToString(" ", prefix = prompt.text)
}
