package fileprompts

import com.cyridex.lib_prompts.model.Prompt

/** The prompts that a file chat offers under its file. */
interface FileActionPromptsProvider {
    suspend fun getFileActionPrompts(): List<Prompt>
}
