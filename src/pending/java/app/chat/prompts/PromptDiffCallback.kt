/*
 * Compares Prompt items for list diffing.
 */
package app.chat.prompts

import app.tasks.DiffItemCallback
import com.cyridex.lib_prompts.model.Prompt

object PromptDiffCallback : DiffItemCallback() {
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        val oldPrompt = oldItem as Prompt
        val newPrompt = newItem as Prompt
        // Both this check and the content check use equals, so two items match only when they are
        // equal in full, and a changed field makes them count as different items.
        return oldPrompt.equals(newPrompt)
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        val item1 = oldItem as Prompt
        val item2 = newItem as Prompt
        return item1.equals(item2)
    }
}
