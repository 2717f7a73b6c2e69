/*
 * View action that carries a single prompt to the view.
 */
package app.ralvilia

import app.mvi.base.ViewAction
import com.cyridex.lib_prompts.model.Prompt

data class SetPromptResultAction(
    val prompt: Prompt,
) : ViewAction
