/*
 * A BaseViewModel action that carries a single Prompt.
 */
package app.prompts.list

import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Prompt

data class NavigateToChatAction(
    val prompt: Prompt,
) : BaseViewModel.Action
