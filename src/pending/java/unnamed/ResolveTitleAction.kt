package unnamed

import kotlinx.coroutines.flow.update

/**
 * Resolves the title for [fallbackTitle], stores it on the view model, resets the
 * loading flag in its state and passes [destination] on with the resulting title.
 */
class ResolveTitleAction(
    private val viewModel: ScopedViewModel,
    private val fallbackTitle: String,
    private val destination: ItemAction,
) {
    suspend operator fun invoke() {
        val resolved = viewModel.resolveTitle(fallbackTitle)

        // A null result keeps the previous currentTitle.
        if (resolved != null) {
            viewModel.currentTitle = resolved
        }

        // Loading is cleared whether or not a title was resolved.
        viewModel.mutableState().update {
            it.copy(isLoading = false)
        }

        // Falls back so the destination always receives a title.
        val title = resolved ?: fallbackTitle
        viewModel.handleAction(destination, title)
    }
}
