/*
 * Flips a prompt's favorite status. A prompt that is not a favorite is added through the selection
 * tracker, and a favorite is removed through the state store. Each path sends its own analytics
 * event, and categories are reloaded afterwards.
 */
package unnamed

import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel

internal class ToggleFavorite(
    private val promptState: PromptItem,
    private val viewModel: PromptsViewModel,
) {
    suspend operator fun invoke() {
        val promptItem = promptState.prompt
        // A null isFavorite counts as not favorite, so the prompt is added.
        val isFavorite = promptState.isFavorite == true

        if (!isFavorite) {
            viewModel.selectionTracker.addPromptToFavorites(promptItem.id)

            viewModel.analyticsTracker.track(
                "prompt_add_to_fav",
                "prompt_title" to promptItem.analyticsName,
            )
        } else {
            viewModel.stateStore.removeFromFavorites(promptItem.id)

            viewModel.analyticsTracker.track(
                "prompt_remove_from_fav",
                "prompt_title" to promptItem.analyticsName,
            )
        }

        viewModel.loadCategories()
    }
}
