/*
 * Pairs a prompt with its display type; promptId is copied once at construction.
 */
package app.dashboard

import com.cyridex.feature_dashboard.presentation.SuggestionListItemType as Type
import com.cyridex.lib_prompts.model.Prompt

data class SuggestionListItem(
    val prompt: Prompt,
    val type: Type,
) {

    val promptId: String = prompt.id
}
